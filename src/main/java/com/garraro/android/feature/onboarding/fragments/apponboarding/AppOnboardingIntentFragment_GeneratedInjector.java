/*
 * Declares the single method a component implements to inject an AppOnboardingIntentFragment.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

public interface AppOnboardingIntentFragment_GeneratedInjector {
  void injectAppOnboardingIntentFragment(AppOnboardingIntentFragment appOnboardingIntentFragment);
}
