/*
 * Lazy class key support for KeyModule's entry. The string names the price filter view model
 * class, and the field keeps its type referenced.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

public final class AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppOnboardingPriceFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingPriceFilterViewModel";
}
