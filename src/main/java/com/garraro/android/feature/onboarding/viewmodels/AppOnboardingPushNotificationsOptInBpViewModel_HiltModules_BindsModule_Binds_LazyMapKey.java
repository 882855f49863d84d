/*
 * Stores the view model's full class name as the string key of BindsModule's lazy map entry; the
 * keepFieldType field is typed as that same class.
 */
package com.garraro.android.feature.onboarding.viewmodels;

public final class AppOnboardingPushNotificationsOptInBpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppOnboardingPushNotificationsOptInBpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.AppOnboardingPushNotificationsOptInBpViewModel";
}
