/*
 * Declares the single injection entry point for AppOnboardingIntentFragment.
 */
package com.garraro.android.fragment.apponboarding;

public interface AppOnboardingIntentFragment_GeneratedInjector {
  void injectAppOnboardingIntentFragment(AppOnboardingIntentFragment appOnboardingIntentFragment);
}
