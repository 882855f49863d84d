/*
 * Creates SingleUnitUseCase objects with no dependencies; get() builds a new one on each call, and
 * create returns a single factory kept in a lazily initialized holder class.
 */
package com.garraro.android.core.listingdetails.usecase;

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
    static final SingleUnitUseCase_Factory INSTANCE = new SingleUnitUseCase_Factory();
  }
}
