/*
 * Creates GetParamsForNewSearchTypeUseCase objects, which need no dependencies, so one stateless
 * factory is shared and each get() returns a fresh instance.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;

public final class GetParamsForNewSearchTypeUseCase_Factory implements Factory<GetParamsForNewSearchTypeUseCase> {
  @Override
  public GetParamsForNewSearchTypeUseCase get() {
    return newInstance();
  }

  public static GetParamsForNewSearchTypeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetParamsForNewSearchTypeUseCase newInstance() {
    return new GetParamsForNewSearchTypeUseCase();
  }

  /**
   * This holder class is loaded only when create() first reads INSTANCE, which defers building the
   * shared factory until then.
   */
  private static final class InstanceHolder {
    static final GetParamsForNewSearchTypeUseCase_Factory INSTANCE = new GetParamsForNewSearchTypeUseCase_Factory();
  }
}
