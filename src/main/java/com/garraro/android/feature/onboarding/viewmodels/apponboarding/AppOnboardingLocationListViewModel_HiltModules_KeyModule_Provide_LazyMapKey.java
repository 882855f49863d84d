/*
 * Holds the location-list view model's fully qualified name for the key entry, and the typed field
 * ties it to that class.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

public final class AppOnboardingLocationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppOnboardingLocationListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingLocationListViewModel";
}
