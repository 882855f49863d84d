/*
 * Creates NextSearchParamsHolderImpl objects, which take no dependencies, through one shared
 * stateless factory.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;

public final class NextSearchParamsHolderImpl_Factory implements Factory<NextSearchParamsHolderImpl> {
  @Override
  public NextSearchParamsHolderImpl get() {
    // Returns a new holder on each call, so separate results share nothing through this factory.
    return newInstance();
  }

  public static NextSearchParamsHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextSearchParamsHolderImpl newInstance() {
    return new NextSearchParamsHolderImpl();
  }

  private static final class InstanceHolder {
    static final NextSearchParamsHolderImpl_Factory INSTANCE = new NextSearchParamsHolderImpl_Factory();
  }
}
