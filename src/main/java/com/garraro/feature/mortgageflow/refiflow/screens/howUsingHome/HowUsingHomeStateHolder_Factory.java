/*
 * Creates HowUsingHomeStateHolder, which needs no dependencies; get and newInstance both build a
 * new holder on each call, while create hands back one shared factory from a lazily initialized
 * holder class.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome;

import dagger.internal.Factory;

public final class HowUsingHomeStateHolder_Factory implements Factory<HowUsingHomeStateHolder> {
  @Override
  public HowUsingHomeStateHolder get() {
    return newInstance();
  }

  public static HowUsingHomeStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HowUsingHomeStateHolder newInstance() {
    return new HowUsingHomeStateHolder();
  }

  private static final class InstanceHolder {
    static final HowUsingHomeStateHolder_Factory INSTANCE = new HowUsingHomeStateHolder_Factory();
  }
}
