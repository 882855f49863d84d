package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

/**
 * The string has to match the view model's qualified class name. The typed field keeps that class
 * present.
 */
public final class AppOnboardingBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Fully qualified name of the lazy map key class. */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingBottomSheetViewModel";

  /** Keeps a typed reference to the key class. */
  static AppOnboardingBottomSheetViewModel keepFieldType;
}
