package com.garraro.android.core.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so the key set never
    // holds null.
    return Preconditions.checkNotNullFromProvides(AppOnboardingBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
