/*
 * Supplies Dagger with the string from AppOnboardingIntentViewModel_HiltModules.KeyModule.provide
 * on every get, and throws if that string is null.
 */
package com.garraro.android.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppOnboardingIntentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the one shared instance is built on the first create call and reused after that.
   */
  private static final class InstanceHolder {
    private static final AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
