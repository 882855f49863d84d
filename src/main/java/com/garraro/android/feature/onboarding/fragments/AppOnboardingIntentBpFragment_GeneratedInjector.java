/*
 * Entry point a Hilt component implements to fill this fragment's injected fields.
 */
package com.garraro.android.feature.onboarding.fragments;

public interface AppOnboardingIntentBpFragment_GeneratedInjector {
  void injectAppOnboardingIntentBpFragment(AppOnboardingIntentBpFragment appOnboardingIntentBpFragment);
}
