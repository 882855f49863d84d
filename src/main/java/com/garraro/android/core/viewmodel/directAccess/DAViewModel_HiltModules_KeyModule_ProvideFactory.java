/*
 * Exposes KeyModule.provide() for DAViewModel as a Dagger Factory<Boolean>: get() returns the
 * boxed true. The factory holds no state, so create() shares one lazily built instance from
 * InstanceHolder.
 */
package com.garraro.android.core.viewmodel.directAccess;

import dagger.internal.Factory;

public final class DAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DAViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
