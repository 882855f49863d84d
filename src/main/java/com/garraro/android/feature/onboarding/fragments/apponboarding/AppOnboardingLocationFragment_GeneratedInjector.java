package com.garraro.android.feature.onboarding.fragments.apponboarding;

/**
 * Injection entry point for AppOnboardingLocationFragment. It has one method and returns nothing.
 */
public interface AppOnboardingLocationFragment_GeneratedInjector {
  void injectAppOnboardingLocationFragment(AppOnboardingLocationFragment appOnboardingLocationFragment);
}
