/*
 * Supplies ClimateFactorUseCase objects, which need no dependencies. create returns one shared
 * factory held in a nested class, while get and newInstance build a new use case on every call.
 */
package com.garraro.android.core.feature.climateFactor.overview.domain;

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

  private static final class InstanceHolder {
    static final ClimateFactorUseCase_Factory INSTANCE = new ClimateFactorUseCase_Factory();
  }
}
