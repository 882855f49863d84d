/*
 * Creates GetSellTimelinesUseCase with no dependencies; create always returns the single factory
 * from its holder class, while every get or newInstance call constructs a new use case.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class GetSellTimelinesUseCase_Factory implements Factory<GetSellTimelinesUseCase> {
  @Override
  public GetSellTimelinesUseCase get() {
    return newInstance();
  }

  public static GetSellTimelinesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSellTimelinesUseCase newInstance() {
    return new GetSellTimelinesUseCase();
  }

  private static final class InstanceHolder {
    private static final GetSellTimelinesUseCase_Factory INSTANCE = new GetSellTimelinesUseCase_Factory();
  }
}
