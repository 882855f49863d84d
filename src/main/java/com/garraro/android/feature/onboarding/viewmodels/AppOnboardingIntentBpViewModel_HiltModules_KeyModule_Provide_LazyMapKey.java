/*
 * Stores the view model's full class name as the string key of KeyModule's lazy map entry;
 * keepFieldType is typed as that class.
 */
package com.garraro.android.feature.onboarding.viewmodels;

public final class AppOnboardingIntentBpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppOnboardingIntentBpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingIntentBpViewModel";
}
