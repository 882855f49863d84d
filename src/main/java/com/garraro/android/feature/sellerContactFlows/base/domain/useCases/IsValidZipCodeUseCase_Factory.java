/*
 * Creates IsValidZipCodeUseCase objects, which need no dependencies; create returns one factory
 * held in a holder class, and every get calls newInstance to construct a new use case.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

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

  private static final class InstanceHolder {
    private static final IsValidZipCodeUseCase_Factory INSTANCE = new IsValidZipCodeUseCase_Factory();
  }
}
