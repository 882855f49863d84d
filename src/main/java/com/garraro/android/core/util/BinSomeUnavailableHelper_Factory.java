/*
 * Supplies BinSomeUnavailableHelper to Dagger through its Factory interface, which needs no
 * dependencies; create always returns one shared factory, while get and newInstance each build a
 * new helper.
 */
package com.garraro.android.core.util;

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
   * The holder class creates the shared factory only when create first reads INSTANCE, and JVM
   * class initialization makes every caller see that one instance.
   */
  private static final class InstanceHolder {
    static final BinSomeUnavailableHelper_Factory INSTANCE = new BinSomeUnavailableHelper_Factory();
  }
}
