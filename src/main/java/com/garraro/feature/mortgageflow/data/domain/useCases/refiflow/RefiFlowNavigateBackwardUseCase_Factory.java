/*
 * Hands out RefiFlowNavigateBackwardUseCase objects built from no arguments. create() returns the
 * one shared factory, and each get() returns a new use case.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow;

import dagger.internal.Factory;

public final class RefiFlowNavigateBackwardUseCase_Factory implements Factory<RefiFlowNavigateBackwardUseCase> {
  @Override
  public RefiFlowNavigateBackwardUseCase get() {
    return newInstance();
  }

  public static RefiFlowNavigateBackwardUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefiFlowNavigateBackwardUseCase newInstance() {
    return new RefiFlowNavigateBackwardUseCase();
  }

  /**
   * The JVM initializes this lazily, the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final RefiFlowNavigateBackwardUseCase_Factory INSTANCE = new RefiFlowNavigateBackwardUseCase_Factory();
  }
}
