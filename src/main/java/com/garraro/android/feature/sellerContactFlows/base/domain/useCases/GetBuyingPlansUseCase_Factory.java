/*
 * Creates GetBuyingPlansUseCase objects for Dagger. The use case has no dependencies, so create
 * returns one shared factory kept in a lazily loaded holder, and each get builds a new use case
 * through newInstance.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class GetBuyingPlansUseCase_Factory implements Factory<GetBuyingPlansUseCase> {
  @Override
  public GetBuyingPlansUseCase get() {
    return newInstance();
  }

  public static GetBuyingPlansUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetBuyingPlansUseCase newInstance() {
    return new GetBuyingPlansUseCase();
  }

  private static final class InstanceHolder {
    private static final GetBuyingPlansUseCase_Factory INSTANCE = new GetBuyingPlansUseCase_Factory();
  }
}
