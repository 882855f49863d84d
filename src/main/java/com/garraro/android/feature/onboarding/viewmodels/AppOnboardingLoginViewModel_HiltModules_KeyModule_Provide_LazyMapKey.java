/*
 * Name-based key for the login view model's key-module entry; keepFieldType stays unassigned here.
 */
package com.garraro.android.feature.onboarding.viewmodels;

public final class AppOnboardingLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static AppOnboardingLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingLoginViewModel";
}
