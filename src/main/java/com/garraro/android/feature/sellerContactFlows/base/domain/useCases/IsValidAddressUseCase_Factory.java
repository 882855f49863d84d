/*
 * Creates IsValidAddressUseCase with its no-argument constructor; create returns the one shared
 * factory from its holder class, and each get returns a newly built use case via newInstance.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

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

  private static final class InstanceHolder {
    private static final IsValidAddressUseCase_Factory INSTANCE = new IsValidAddressUseCase_Factory();
  }
}
