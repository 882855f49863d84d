/*
 * Provides IsValidEmailUseCase to Dagger with nothing to inject; create returns a single factory
 * from a holder class, and every get call goes through newInstance to build a new use case.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class IsValidEmailUseCase_Factory implements Factory<IsValidEmailUseCase> {
  @Override
  public IsValidEmailUseCase get() {
    return newInstance();
  }

  public static IsValidEmailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsValidEmailUseCase newInstance() {
    return new IsValidEmailUseCase();
  }

  /**
   * The holder defers creating the factory until INSTANCE is first read.
   */
  private static final class InstanceHolder {
    static final IsValidEmailUseCase_Factory INSTANCE = new IsValidEmailUseCase_Factory();
  }
}
