package com.garraro.android.feature.onboarding.fragments;

/**
 * Implemented by the component that injects AppOnboardingPushNotificationsOptInBpFragment's fields (no file held it: written in
 * the form of the other onboarding fragments' injectors).
 */
public interface AppOnboardingPushNotificationsOptInBpFragment_GeneratedInjector {
  void injectAppOnboardingPushNotificationsOptInBpFragment(AppOnboardingPushNotificationsOptInBpFragment appOnboardingPushNotificationsOptInBpFragment);
}
