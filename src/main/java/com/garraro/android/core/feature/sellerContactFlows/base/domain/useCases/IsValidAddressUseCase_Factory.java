/*
 * Builds IsValidAddressUseCase objects for Dagger with no dependencies; create returns one shared
 * factory held in a lazily loaded class, and get and newInstance each construct a new use case.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class IsValidAddressUseCase_Factory implements Factory<IsValidAddressUseCase> {
  @Override
  public IsValidAddressUseCase get() {
    return newInstance();
  }

  public static IsValidAddressUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsValidAddressUseCase newInstance() {
    return new IsValidAddressUseCase();
  }

  /**
   * INSTANCE is created once, when this class is first touched.
   */
  private static final class InstanceHolder {
    static final IsValidAddressUseCase_Factory INSTANCE = new IsValidAddressUseCase_Factory();
  }
}
