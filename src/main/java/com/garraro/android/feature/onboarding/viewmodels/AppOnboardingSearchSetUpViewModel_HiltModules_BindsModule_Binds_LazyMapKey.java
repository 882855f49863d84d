/*
 * Holds the search set-up view model's fully qualified name for the binds entry key, and the typed
 * field links the key to that class.
 */
package com.garraro.android.feature.onboarding.viewmodels;

public final class AppOnboardingSearchSetUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppOnboardingSearchSetUpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingSearchSetUpViewModel";
}
