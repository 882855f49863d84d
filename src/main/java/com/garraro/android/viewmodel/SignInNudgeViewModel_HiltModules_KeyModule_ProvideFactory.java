/*
 * Supplies KeyModule's class-name string as a Dagger Factory. get and the static provide both
 * return it after a non-null check, and create returns one shared instance.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInNudgeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInNudgeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module yields null, which its literal return never does.
    return Preconditions.checkNotNullFromProvides(SignInNudgeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access from create, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final SignInNudgeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInNudgeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
