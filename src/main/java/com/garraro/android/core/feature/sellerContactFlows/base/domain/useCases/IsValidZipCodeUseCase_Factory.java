/*
 * Provides IsValidZipCodeUseCase to Dagger with no dependencies; create returns one shared factory
 * kept in a nested class, and each get call builds a new use case through newInstance.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class IsValidZipCodeUseCase_Factory implements Factory<IsValidZipCodeUseCase> {
  @Override
  public IsValidZipCodeUseCase get() {
    return newInstance();
  }

  public static IsValidZipCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsValidZipCodeUseCase newInstance() {
    return new IsValidZipCodeUseCase();
  }

  /**
   * The factory is created only when INSTANCE is first read.
   */
  private static final class InstanceHolder {
    static final IsValidZipCodeUseCase_Factory INSTANCE = new IsValidZipCodeUseCase_Factory();
  }
}
