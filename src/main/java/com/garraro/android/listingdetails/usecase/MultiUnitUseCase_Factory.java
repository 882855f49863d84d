/*
 * Factory for MultiUnitUseCase, whose constructor takes no arguments. create hands out one shared
 * factory, while get and newInstance each build a new use case.
 */
package com.garraro.android.listingdetails.usecase;

import dagger.internal.Factory;

public final class MultiUnitUseCase_Factory implements Factory<MultiUnitUseCase> {
  @Override
  public MultiUnitUseCase get() {
    return newInstance();
  }

  public static MultiUnitUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiUnitUseCase newInstance() {
    return new MultiUnitUseCase();
  }

  private static final class InstanceHolder {
    private static final MultiUnitUseCase_Factory INSTANCE = new MultiUnitUseCase_Factory();
  }
}
