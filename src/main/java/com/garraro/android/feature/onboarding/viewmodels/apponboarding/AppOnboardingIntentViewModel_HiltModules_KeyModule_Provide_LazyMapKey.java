package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

/**
 * This name has to track the view model's real class name. The typed field holds that class in
 * place.
 */
public final class AppOnboardingIntentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Fully qualified name of the lazy map key class. */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingIntentViewModel";

  /** Keeps a typed reference to the key class. */
  static AppOnboardingIntentViewModel keepFieldType;
}
