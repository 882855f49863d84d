package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

/**
 * Must equal the view model's fully qualified name. The field keeps that class referenced so the
 * two stay in step.
 */
public final class AppOnboardingIntentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** Fully qualified name of the lazy map key class. */
  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingIntentViewModel";

  /** Keeps a typed reference to the key class. */
  static AppOnboardingIntentViewModel keepFieldType;
}
