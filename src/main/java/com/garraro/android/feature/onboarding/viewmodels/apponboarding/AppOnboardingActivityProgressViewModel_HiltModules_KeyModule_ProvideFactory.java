/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean, so the map entry is always true. get
 * boxes the value that the static provide forwards, and create returns one shared instance.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingActivityProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingActivityProgressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingActivityProgressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create, so the shared instance is
   * built only when first needed.
   */
  private static final class InstanceHolder {
    static final AppOnboardingActivityProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingActivityProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
