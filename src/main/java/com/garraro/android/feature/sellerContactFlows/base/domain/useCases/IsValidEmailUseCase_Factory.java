/*
 * Creates IsValidEmailUseCase objects that take no dependencies; create returns a single factory
 * kept in a holder class, and each get constructs a new use case.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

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

  private static final class InstanceHolder {
    private static final IsValidEmailUseCase_Factory INSTANCE = new IsValidEmailUseCase_Factory();
  }
}
