/*
 * Builds GetBuyingPlansUseCase objects for Dagger with no dependencies; create returns one shared
 * factory kept in a holder class, while get and newInstance construct a new use case on every
 * call.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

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

  /**
   * The holder class is loaded only when INSTANCE is first read, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final GetBuyingPlansUseCase_Factory INSTANCE = new GetBuyingPlansUseCase_Factory();
  }
}
