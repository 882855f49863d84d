package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

/**
 * This name must stay equal to the key class's full name. The typed field keeps the class
 * referenced under it.
 */
public final class AppOnboardingBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** Fully qualified name of the lazy map key class. */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingBottomSheetViewModel";

  /** Keeps a typed reference to the key class. */
  static AppOnboardingBottomSheetViewModel keepFieldType;
}
