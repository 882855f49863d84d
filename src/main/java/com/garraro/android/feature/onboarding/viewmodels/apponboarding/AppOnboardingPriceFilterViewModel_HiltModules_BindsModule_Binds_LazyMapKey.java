/*
 * Holds the lazy class key for the BindsModule entry. keepFieldType references the view model
 * type, and lazyClassKeyName gives the key string.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

public final class AppOnboardingPriceFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppOnboardingPriceFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingPriceFilterViewModel";
}
