/*
 * Creates DependencyProvider through its no-argument constructor. The factory has no state, so
 * create() returns one shared instance, while get() and newInstance() build a new
 * DependencyProvider on each call.
 */
package com.garraro.android.core.feature.dpContainer.base;

import dagger.internal.Factory;

public final class DependencyProvider_Factory implements Factory<DependencyProvider> {
  @Override
  public DependencyProvider get() {
    return newInstance();
  }

  public static DependencyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependencyProvider newInstance() {
    return new DependencyProvider();
  }

  private static final class InstanceHolder {
    private static final DependencyProvider_Factory INSTANCE = new DependencyProvider_Factory();
  }
}
