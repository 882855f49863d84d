/*
 * Creates CollectDisposableImpl objects, which need no dependencies, so one shared factory
 * instance serves every caller and get() simply calls the no-argument constructor.
 */
package com.garraro.android.rxjava;

import dagger.internal.Factory;

public final class CollectDisposableImpl_Factory implements Factory<CollectDisposableImpl> {
  @Override
  public CollectDisposableImpl get() {
    return newInstance();
  }

  public static CollectDisposableImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectDisposableImpl newInstance() {
    return new CollectDisposableImpl();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CollectDisposableImpl_Factory INSTANCE = new CollectDisposableImpl_Factory();
  }
}
