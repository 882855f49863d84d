/*
 * Builds GetSellTimelinesUseCase objects for Dagger with nothing to inject; create hands out a
 * single shared factory from a holder class, and each get call returns a freshly constructed use
 * case.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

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

  /**
   * Loaded on first access to INSTANCE, which defers creating the shared factory until create is
   * first called.
   */
  private static final class InstanceHolder {
    static final GetSellTimelinesUseCase_Factory INSTANCE = new GetSellTimelinesUseCase_Factory();
  }
}
