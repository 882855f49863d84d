/*
 * Dagger factory for BinSomeUnavailableHelper, whose constructor takes no dependencies, so
 * create() hands out one shared factory while get() still builds a new helper each call.
 */
package com.garraro.android.util;

import dagger.internal.Factory;

public final class BinSomeUnavailableHelper_Factory implements Factory<BinSomeUnavailableHelper> {
  @Override
  public BinSomeUnavailableHelper get() {
    return newInstance();
  }

  public static BinSomeUnavailableHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BinSomeUnavailableHelper newInstance() {
    return new BinSomeUnavailableHelper();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BinSomeUnavailableHelper_Factory INSTANCE = new BinSomeUnavailableHelper_Factory();
  }
}
