/*
 * Dagger factory for the true value that KeyModule puts in the map under DAUnlockingViewModel. It
 * has no fields, so create() returns a single instance held in InstanceHolder, and get() just
 * boxes provide().
 */
package com.garraro.android.core.viewmodel.directAccess;

import dagger.internal.Factory;

public final class DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DAUnlockingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
