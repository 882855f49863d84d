/*
 * Exposes the login view model's key string as a Factory<String>. get delegates to provide, which
 * reads KeyModule.provide and passes the result through Dagger's not-null check.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppOnboardingLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One instance is shared by every create call, built when the holder class is first loaded.
     */
    private static final AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
