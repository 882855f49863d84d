package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

/**
 * This string must equal the login view model's fully qualified name. The typed field keeps that
 * class referenced.
 */
public final class AppOnboardingLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** Fully qualified name of the lazy map key class. */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingLoginViewModel";

  /** Keeps a typed reference to the key class. */
  static AppOnboardingLoginViewModel keepFieldType;
}
