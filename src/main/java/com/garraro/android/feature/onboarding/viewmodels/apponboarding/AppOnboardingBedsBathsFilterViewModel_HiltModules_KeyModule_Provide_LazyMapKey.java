package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

/**
 * The name string must exactly match the view model's real class name. The typed field keeps that
 * class referenced under that name.
 */
public final class AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Fully qualified name of the lazy map key class. */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingBedsBathsFilterViewModel";

  /** Keeps a typed reference to the key class. */
  static AppOnboardingBedsBathsFilterViewModel keepFieldType;
}
