package com.garraro.android.feature.onboarding.fragments;

/**
 * Implemented by the component that injects AppOnboardingNotificationBpFragment's fields (no file held it: written in
 * the form of the other onboarding fragments' injectors).
 */
public interface AppOnboardingNotificationBpFragment_GeneratedInjector {
  void injectAppOnboardingNotificationBpFragment(AppOnboardingNotificationBpFragment appOnboardingNotificationBpFragment);
}
