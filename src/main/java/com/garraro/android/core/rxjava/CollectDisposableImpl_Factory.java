/*
 * Hands out new CollectDisposableImpl objects, which take no dependencies, through one shared
 * factory instance.
 */
package com.garraro.android.core.rxjava;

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
   * The JVM initializes this holder class only on first access, so INSTANCE is built lazily and
   * only once, and every call to create returns that same object.
   */
  private static final class InstanceHolder {
    static final CollectDisposableImpl_Factory INSTANCE = new CollectDisposableImpl_Factory();
  }
}
