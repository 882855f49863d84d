package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

/**
 * Must match the login view model's qualified class name. The field keeps the class reachable by
 * that name.
 */
public final class AppOnboardingLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Fully qualified name of the lazy map key class. */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingLoginViewModel";

  /** Keeps a typed reference to the key class. */
  static AppOnboardingLoginViewModel keepFieldType;
}
