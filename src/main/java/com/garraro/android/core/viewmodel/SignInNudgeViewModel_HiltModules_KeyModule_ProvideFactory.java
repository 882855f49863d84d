/*
 * Exposes SignInNudgeViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>, returning the
 * boxed true from get and one shared factory from create.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class SignInNudgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInNudgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInNudgeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE once, when create first touches it.
   */
  private static final class InstanceHolder {
    static final SignInNudgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInNudgeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
