/*
 * Holds the price-section view model's fully qualified name as a string map key, while the typed
 * field ties that key to the class itself.
 */
package com.garraro.android.feature.onboarding.viewmodels;

public final class AppOnboardingPriceSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppOnboardingPriceSectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPriceSectionViewModel";
}
