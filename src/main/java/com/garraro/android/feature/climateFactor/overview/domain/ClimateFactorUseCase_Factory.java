/*
 * Supplies ClimateFactorUseCase objects, which need no dependencies. Each get() or newInstance()
 * builds a new one, while create() returns one shared factory.
 */
package com.garraro.android.feature.climateFactor.overview.domain;

import dagger.internal.Factory;

public final class ClimateFactorUseCase_Factory implements Factory<ClimateFactorUseCase> {
  @Override
  public ClimateFactorUseCase get() {
    return newInstance();
  }

  public static ClimateFactorUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClimateFactorUseCase newInstance() {
    return new ClimateFactorUseCase();
  }

  /**
   * The holder class delays building the shared factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ClimateFactorUseCase_Factory INSTANCE = new ClimateFactorUseCase_Factory();
  }
}
