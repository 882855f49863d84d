/*
 * Creates IsValidPhoneUseCase through its no-argument constructor; create returns the single
 * lazily built factory, and each get makes a new use case via newInstance.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class IsValidPhoneUseCase_Factory implements Factory<IsValidPhoneUseCase> {
  @Override
  public IsValidPhoneUseCase get() {
    return newInstance();
  }

  public static IsValidPhoneUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsValidPhoneUseCase newInstance() {
    return new IsValidPhoneUseCase();
  }

  private static final class InstanceHolder {
    private static final IsValidPhoneUseCase_Factory INSTANCE = new IsValidPhoneUseCase_Factory();
  }
}
