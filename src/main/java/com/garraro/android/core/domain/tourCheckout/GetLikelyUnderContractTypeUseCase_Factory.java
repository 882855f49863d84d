/*
 * Supplies GetLikelyUnderContractTypeUseCase, which needs no dependencies. InstanceHolder creates
 * a single factory the first time create() touches that class, and every create() call returns
 * that same factory, while get() still makes a new use case each time.
 */
package com.garraro.android.core.domain.tourCheckout;

import dagger.internal.Factory;

public final class GetLikelyUnderContractTypeUseCase_Factory implements Factory<GetLikelyUnderContractTypeUseCase> {
  @Override
  public GetLikelyUnderContractTypeUseCase get() {
    return newInstance();
  }

  public static GetLikelyUnderContractTypeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLikelyUnderContractTypeUseCase newInstance() {
    return new GetLikelyUnderContractTypeUseCase();
  }

  private static final class InstanceHolder {
    static final GetLikelyUnderContractTypeUseCase_Factory INSTANCE = new GetLikelyUnderContractTypeUseCase_Factory();
  }
}
