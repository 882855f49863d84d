/*
 * Name-based key for the price section view model's ViewModel map entry; must equal its full class
 * name.
 */
package com.garraro.android.feature.onboarding.viewmodels;

public final class AppOnboardingPriceSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static AppOnboardingPriceSectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPriceSectionViewModel";
}
