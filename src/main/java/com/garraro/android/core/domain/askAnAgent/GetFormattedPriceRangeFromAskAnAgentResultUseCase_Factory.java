/*
 * Supplies GetFormattedPriceRangeFromAskAnAgentResultUseCase objects, which take no dependencies;
 * get() and newInstance() each construct a new use case per call, while create() returns one
 * shared factory.
 */
package com.garraro.android.core.domain.askAnAgent;

import dagger.internal.Factory;

public final class GetFormattedPriceRangeFromAskAnAgentResultUseCase_Factory implements Factory<GetFormattedPriceRangeFromAskAnAgentResultUseCase> {
  @Override
  public GetFormattedPriceRangeFromAskAnAgentResultUseCase get() {
    return newInstance();
  }

  public static GetFormattedPriceRangeFromAskAnAgentResultUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFormattedPriceRangeFromAskAnAgentResultUseCase newInstance() {
    return new GetFormattedPriceRangeFromAskAnAgentResultUseCase();
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, so the factory is created
   * lazily and once per class loader.
   */
  private static final class InstanceHolder {
    static final GetFormattedPriceRangeFromAskAnAgentResultUseCase_Factory INSTANCE = new GetFormattedPriceRangeFromAskAnAgentResultUseCase_Factory();
  }
}
