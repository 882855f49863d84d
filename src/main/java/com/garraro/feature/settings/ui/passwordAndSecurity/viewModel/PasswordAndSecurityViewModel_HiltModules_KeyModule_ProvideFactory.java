/*
 * Serves the KeyModule map value as a Factory: get and the static provide both delegate to
 * KeyModule.provide, which returns true. create always returns one shared instance, which is built
 * when InstanceHolder is first loaded.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel;

import dagger.internal.Factory;

public final class PasswordAndSecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordAndSecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordAndSecurityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PasswordAndSecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordAndSecurityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
