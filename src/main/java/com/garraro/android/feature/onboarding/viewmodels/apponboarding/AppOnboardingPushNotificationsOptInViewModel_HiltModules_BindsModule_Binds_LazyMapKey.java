/*
 * Key holder for BindsModule's map entry. lazyClassKeyName is the string used in place of a Class
 * key, and keepFieldType keeps the view model type referenced.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

public final class AppOnboardingPushNotificationsOptInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppOnboardingPushNotificationsOptInViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingPushNotificationsOptInViewModel";
}
