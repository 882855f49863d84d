/*
 * Supplies GetWorkingWithSomeoneOptionsUseCase objects to Dagger; since the use case takes no
 * arguments, create returns one shared factory held in a nested class, and get simply calls
 * newInstance to build a new use case per request.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

import dagger.internal.Factory;

public final class GetWorkingWithSomeoneOptionsUseCase_Factory implements Factory<GetWorkingWithSomeoneOptionsUseCase> {
  @Override
  public GetWorkingWithSomeoneOptionsUseCase get() {
    return newInstance();
  }

  public static GetWorkingWithSomeoneOptionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetWorkingWithSomeoneOptionsUseCase newInstance() {
    return new GetWorkingWithSomeoneOptionsUseCase();
  }

  /**
   * Initialized only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final GetWorkingWithSomeoneOptionsUseCase_Factory INSTANCE = new GetWorkingWithSomeoneOptionsUseCase_Factory();
  }
}
