/*
 * Creates IsValidNameUseCase with no dependencies; create always yields the one factory from its
 * holder, while each get or newInstance call builds a new use case.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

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

  private static final class InstanceHolder {
    private static final IsValidNameUseCase_Factory INSTANCE = new IsValidNameUseCase_Factory();
  }
}
