/*
 * Hands KeyModule.provide's key string to Dagger as a Factory<String>, and both get and provide
 * pass it through a not-null check.
 */
package com.garraro.android.core.viewmodel.apponboarding;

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

  private static final class InstanceHolder {
    /**
     * Loading the holder class creates this single instance on the first create call and never
     * again; the factory has no state.
     */
    private static final AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingIntentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
