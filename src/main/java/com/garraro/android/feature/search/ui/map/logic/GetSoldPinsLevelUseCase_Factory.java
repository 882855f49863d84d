/*
 * Supplies GetSoldPinsLevelUseCase, which takes no dependencies. create() hands out one shared
 * factory, and every get() builds a fresh use case.
 */
package com.garraro.android.feature.search.ui.map.logic;

import dagger.internal.Factory;

public final class GetSoldPinsLevelUseCase_Factory implements Factory<GetSoldPinsLevelUseCase> {
  @Override
  public GetSoldPinsLevelUseCase get() {
    return newInstance();
  }

  public static GetSoldPinsLevelUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSoldPinsLevelUseCase newInstance() {
    return new GetSoldPinsLevelUseCase();
  }

  /**
   * Class initialization creates the shared factory once, on the first call to create().
   */
  private static final class InstanceHolder {
    static final GetSoldPinsLevelUseCase_Factory INSTANCE = new GetSoldPinsLevelUseCase_Factory();
  }
}
