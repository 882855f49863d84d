/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>, boxing the primitive in get.
 * Unlike the string key factories it has no not-null check, since a primitive boolean cannot be
 * null.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
