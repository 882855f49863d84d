/*
 * Declares the single method that injects dependencies into AppOnboardingLoginFragment.
 */
package com.garraro.android.feature.onboarding.fragments;

public interface AppOnboardingLoginFragment_GeneratedInjector {
  void injectAppOnboardingLoginFragment(AppOnboardingLoginFragment appOnboardingLoginFragment);
}
