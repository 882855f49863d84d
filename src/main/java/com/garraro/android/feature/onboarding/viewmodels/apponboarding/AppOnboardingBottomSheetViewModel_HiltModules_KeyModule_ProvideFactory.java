/*
 * Wraps the bottom-sheet KeyModule.provide() as a Dagger Factory<Boolean>, so both get() and
 * provide() yield true.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates the single stateless instance lazily on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
