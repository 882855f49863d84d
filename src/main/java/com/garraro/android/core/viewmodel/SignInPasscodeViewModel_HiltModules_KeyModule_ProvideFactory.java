/*
 * Turns SignInPasscodeViewModel_HiltModules.KeyModule.provide into a Factory<Boolean>: get boxes
 * its true result, and create hands out one shared instance.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class SignInPasscodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInPasscodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInPasscodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded and initialised on the first call to create, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    static final SignInPasscodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInPasscodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
