/*
 * Supplies Dagger with the key string from
 * AppOnboardingBottomSheetViewModel_HiltModules.KeyModule.provide. It calls that method on every
 * get and throws if the method returns null.
 */
package com.garraro.android.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppOnboardingBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create first reads it, and create always returns that
   * one object.
   */
  private static final class InstanceHolder {
    private static final AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
