/*
 * Creates GetWorkingWithSomeoneOptionsUseCase objects for Dagger. Since the constructor takes no
 * arguments, create hands out one factory held in a lazily initialized holder, and every get
 * builds a new use case through newInstance.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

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

  private static final class InstanceHolder {
    private static final GetWorkingWithSomeoneOptionsUseCase_Factory INSTANCE = new GetWorkingWithSomeoneOptionsUseCase_Factory();
  }
}
