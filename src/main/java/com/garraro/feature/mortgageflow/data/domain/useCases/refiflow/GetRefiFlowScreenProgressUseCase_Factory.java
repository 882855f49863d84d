/*
 * Supplies GetRefiFlowScreenProgressUseCase objects that need no inputs. create() returns the
 * single holder instance, and get() constructs a new use case on every call.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow;

import dagger.internal.Factory;

public final class GetRefiFlowScreenProgressUseCase_Factory implements Factory<GetRefiFlowScreenProgressUseCase> {
  @Override
  public GetRefiFlowScreenProgressUseCase get() {
    return newInstance();
  }

  public static GetRefiFlowScreenProgressUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRefiFlowScreenProgressUseCase newInstance() {
    return new GetRefiFlowScreenProgressUseCase();
  }

  /**
   * INSTANCE exists only after create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final GetRefiFlowScreenProgressUseCase_Factory INSTANCE = new GetRefiFlowScreenProgressUseCase_Factory();
  }
}
