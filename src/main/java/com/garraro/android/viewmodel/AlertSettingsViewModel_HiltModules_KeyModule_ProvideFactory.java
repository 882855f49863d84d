/*
 * Supplies the AlertSettingsViewModel key string through a shared stateless instance, and a null
 * from the module call raises a NullPointerException.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlertSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds INSTANCE lazily and exactly once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AlertSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
