/*
 * String-based class key for KeyModule's entry. keepFieldType exists only to reference the push
 * notifications opt-in view model type.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

public final class AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppOnboardingPushNotificationsOptInViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingPushNotificationsOptInViewModel";
}
