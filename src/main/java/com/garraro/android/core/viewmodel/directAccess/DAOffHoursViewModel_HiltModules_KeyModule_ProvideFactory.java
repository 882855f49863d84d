/*
 * Supplies the KeyModule map value for DAOffHoursViewModel: get() boxes the true from
 * KeyModule.provide(). The factory keeps no state, so create() always returns the one instance
 * built in InstanceHolder.
 */
package com.garraro.android.core.viewmodel.directAccess;

import dagger.internal.Factory;

public final class DAOffHoursViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DAOffHoursViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DAOffHoursViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DAOffHoursViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAOffHoursViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
