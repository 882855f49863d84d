/*
 * Declares the one method through which an AppOnboardingPushNotificationsOptInFragment receives
 * its injected dependencies.
 */
package com.garraro.android.fragment.apponboarding;

public interface AppOnboardingPushNotificationsOptInFragment_GeneratedInjector {
  void injectAppOnboardingPushNotificationsOptInFragment(
      AppOnboardingPushNotificationsOptInFragment appOnboardingPushNotificationsOptInFragment);
}
