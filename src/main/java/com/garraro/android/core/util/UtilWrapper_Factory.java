/*
 * Dagger factory for UtilWrapper with no dependencies; create returns one shared factory held by a
 * nested class, and get builds a new UtilWrapper each time.
 */
package com.garraro.android.core.util;

import dagger.internal.Factory;

public final class UtilWrapper_Factory implements Factory<UtilWrapper> {
  @Override
  public UtilWrapper get() {
    return newInstance();
  }

  public static UtilWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtilWrapper newInstance() {
    return new UtilWrapper();
  }

  private static final class InstanceHolder {
    static final UtilWrapper_Factory INSTANCE = new UtilWrapper_Factory();
  }
}
