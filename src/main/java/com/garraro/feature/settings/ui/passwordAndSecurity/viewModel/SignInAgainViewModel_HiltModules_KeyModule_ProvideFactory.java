/*
 * Supplies the KeyModule map value as a Factory of Boolean; get and provide both forward to
 * KeyModule.provide, which returns true. create always returns one shared instance, created when
 * InstanceHolder first loads.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel;

import dagger.internal.Factory;

public final class SignInAgainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInAgainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInAgainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SignInAgainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInAgainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
