package com.garraro.android.core.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the KeyModule string and fails if it is null. create() always hands back one shared
 * instance, built lazily through InstanceHolder.
 */
public final class AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppOnboardingSocialLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingSocialLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
