/*
 * Contract the component implements to inject an AppOnboardingIntentFragment's fields.
 */
package com.garraro.android.feature.onboarding.fragments;

public interface AppOnboardingIntentFragment_GeneratedInjector {
  void injectAppOnboardingIntentFragment(AppOnboardingIntentFragment appOnboardingIntentFragment);
}
