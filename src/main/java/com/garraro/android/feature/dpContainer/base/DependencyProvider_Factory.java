/*
 * Supplies DependencyProvider objects, which take no constructor arguments. Each get() or
 * newInstance() call makes a new one, while create() returns the single factory held by the lazily
 * initialized InstanceHolder.
 */
package com.garraro.android.feature.dpContainer.base;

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
