/*
 * Declares one method that injects the dependencies of an
 * AppOnboardingPushNotificationsOptInFragment.
 */
package com.garraro.android.feature.onboarding.fragments;

public interface AppOnboardingPushNotificationsOptInFragment_GeneratedInjector {
  void injectAppOnboardingPushNotificationsOptInFragment(
      AppOnboardingPushNotificationsOptInFragment appOnboardingPushNotificationsOptInFragment);
}
