/*
 * Name-based key for the intent view model's ViewModel map entry; the string must equal the
 * class's full name.
 */
package com.garraro.android.feature.onboarding.viewmodels;

public final class AppOnboardingIntentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static AppOnboardingIntentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingIntentViewModel";
}
