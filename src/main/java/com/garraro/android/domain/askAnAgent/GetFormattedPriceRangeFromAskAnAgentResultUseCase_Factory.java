/*
 * Supplies GetFormattedPriceRangeFromAskAnAgentResultUseCase objects, which need no dependencies,
 * so one shared factory object serves all callers.
 */
package com.garraro.android.domain.askAnAgent;

import dagger.internal.Factory;

public final class GetFormattedPriceRangeFromAskAnAgentResultUseCase_Factory implements Factory<GetFormattedPriceRangeFromAskAnAgentResultUseCase> {
  @Override
  public GetFormattedPriceRangeFromAskAnAgentResultUseCase get() {
    return newInstance();
  }

  public static GetFormattedPriceRangeFromAskAnAgentResultUseCase_Factory create() {
    // Returns the single INSTANCE, which the holder class initialises lazily and, by JVM
    // class-loading rules, only once even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static GetFormattedPriceRangeFromAskAnAgentResultUseCase newInstance() {
    return new GetFormattedPriceRangeFromAskAnAgentResultUseCase();
  }

  private static final class InstanceHolder {
    private static final GetFormattedPriceRangeFromAskAnAgentResultUseCase_Factory INSTANCE = new GetFormattedPriceRangeFromAskAnAgentResultUseCase_Factory();
  }
}
