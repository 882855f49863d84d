/*
 * Wraps KeyModule.provide for RentalSavedSearchSettingsViewModel in a Factory<Boolean>. A single
 * instance lives in the nested InstanceHolder, whose static field is initialized only when create
 * first touches the holder class. This gives lazy creation without explicit locking. get and
 * provide both return the constant from KeyModule.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import dagger.internal.Factory;

public final class RentalSavedSearchSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalSavedSearchSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalSavedSearchSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RentalSavedSearchSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalSavedSearchSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
