/*
 * Gives the graph the DAUnlockingViewModel key string: get and provide return KeyModule.provide()
 * checked by checkNotNullFromProvides, which throws on null. create always returns the single
 * instance held in InstanceHolder, built the first time that holder is touched.
 */
package com.garraro.android.viewmodel.directAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DAUnlockingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
