/*
 * Builds IsValidPhoneUseCase objects for Dagger without dependencies; create hands out one shared
 * factory from a holder class, while get and newInstance return a new use case each time.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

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

  /**
   * INSTANCE is created once, on first use of this class.
   */
  private static final class InstanceHolder {
    static final IsValidPhoneUseCase_Factory INSTANCE = new IsValidPhoneUseCase_Factory();
  }
}
