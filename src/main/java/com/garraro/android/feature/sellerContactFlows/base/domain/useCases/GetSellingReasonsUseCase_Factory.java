/*
 * Creates GetSellingReasonsUseCase objects, which need no dependencies; create returns one factory
 * built lazily in a holder class, and each get calls newInstance for a new use case.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class GetSellingReasonsUseCase_Factory implements Factory<GetSellingReasonsUseCase> {
  @Override
  public GetSellingReasonsUseCase get() {
    return newInstance();
  }

  public static GetSellingReasonsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSellingReasonsUseCase newInstance() {
    return new GetSellingReasonsUseCase();
  }

  private static final class InstanceHolder {
    private static final GetSellingReasonsUseCase_Factory INSTANCE = new GetSellingReasonsUseCase_Factory();
  }
}
