/*
 * Builds SetEssentialSearchParamsUseCase, which takes no dependencies, so every get() just calls
 * its no-argument constructor.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;

public final class SetEssentialSearchParamsUseCase_Factory implements Factory<SetEssentialSearchParamsUseCase> {
  @Override
  public SetEssentialSearchParamsUseCase get() {
    return newInstance();
  }

  public static SetEssentialSearchParamsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetEssentialSearchParamsUseCase newInstance() {
    return new SetEssentialSearchParamsUseCase();
  }

  /**
   * Holds the single factory returned by create(). The JVM initializes it once, on first access of
   * this nested class, even across threads.
   */
  private static final class InstanceHolder {
    static final SetEssentialSearchParamsUseCase_Factory INSTANCE = new SetEssentialSearchParamsUseCase_Factory();
  }
}
