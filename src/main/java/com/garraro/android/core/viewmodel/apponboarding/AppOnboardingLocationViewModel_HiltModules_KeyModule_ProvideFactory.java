package com.garraro.android.core.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Any null returned by KeyModule.provide() is rejected with an exception here.
    return Preconditions.checkNotNullFromProvides(AppOnboardingLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is made on the first create() call. Class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
