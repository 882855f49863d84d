/*
 * Holds the opt-in view model's fully qualified name for the key entry's lazy class key, and the
 * typed field ties it to that class.
 */
package com.garraro.android.feature.onboarding.viewmodels;

public final class AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppOnboardingPushNotificationsOptInViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPushNotificationsOptInViewModel";
}
