/*
 * Holds the name-based key for the beds-and-baths ViewModel map entry; the string must equal that
 * class's full name.
 */
package com.garraro.android.feature.onboarding.viewmodels;

public final class AppOnboardingBedsBathsFilterSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static AppOnboardingBedsBathsFilterSectionViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBedsBathsFilterSectionViewModel";
}
