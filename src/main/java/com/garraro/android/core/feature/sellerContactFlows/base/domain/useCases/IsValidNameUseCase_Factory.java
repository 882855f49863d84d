/*
 * Supplies IsValidNameUseCase objects to Dagger; create always returns the one factory held in the
 * nested class, and get delegates to newInstance, which constructs a new use case per call.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class IsValidNameUseCase_Factory implements Factory<IsValidNameUseCase> {
  @Override
  public IsValidNameUseCase get() {
    return newInstance();
  }

  public static IsValidNameUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsValidNameUseCase newInstance() {
    return new IsValidNameUseCase();
  }

  /**
   * Loaded, and INSTANCE created, only on first access.
   */
  private static final class InstanceHolder {
    static final IsValidNameUseCase_Factory INSTANCE = new IsValidNameUseCase_Factory();
  }
}
