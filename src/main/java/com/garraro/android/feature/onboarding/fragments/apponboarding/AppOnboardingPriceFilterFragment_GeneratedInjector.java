package com.garraro.android.feature.onboarding.fragments.apponboarding;

/**
 * Injection entry point for AppOnboardingPriceFilterFragment. It has one method and returns nothing.
 */
public interface AppOnboardingPriceFilterFragment_GeneratedInjector {
  void injectAppOnboardingPriceFilterFragment(
      AppOnboardingPriceFilterFragment appOnboardingPriceFilterFragment);
}
