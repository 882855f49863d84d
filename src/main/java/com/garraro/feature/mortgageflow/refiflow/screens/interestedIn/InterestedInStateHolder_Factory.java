/*
 * Creates InterestedInStateHolder, which takes no dependencies; get and newInstance build a new
 * holder each time, while create returns one shared factory held in a lazily initialized nested
 * class.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn;

import dagger.internal.Factory;

public final class InterestedInStateHolder_Factory implements Factory<InterestedInStateHolder> {
  @Override
  public InterestedInStateHolder get() {
    return newInstance();
  }

  public static InterestedInStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterestedInStateHolder newInstance() {
    return new InterestedInStateHolder();
  }

  private static final class InstanceHolder {
    static final InterestedInStateHolder_Factory INSTANCE = new InterestedInStateHolder_Factory();
  }
}
