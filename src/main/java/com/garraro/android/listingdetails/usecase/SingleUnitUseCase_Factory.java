/*
 * Factory for SingleUnitUseCase, whose constructor takes no arguments. create returns one shared
 * factory, while get and newInstance each build a new use case.
 */
package com.garraro.android.listingdetails.usecase;

import dagger.internal.Factory;

public final class SingleUnitUseCase_Factory implements Factory<SingleUnitUseCase> {
  @Override
  public SingleUnitUseCase get() {
    return newInstance();
  }

  public static SingleUnitUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleUnitUseCase newInstance() {
    return new SingleUnitUseCase();
  }

  private static final class InstanceHolder {
    private static final SingleUnitUseCase_Factory INSTANCE = new SingleUnitUseCase_Factory();
  }
}
