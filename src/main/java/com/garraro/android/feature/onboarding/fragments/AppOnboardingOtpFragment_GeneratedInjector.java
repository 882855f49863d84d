/*
 * Declares one method that injects dependencies into an AppOnboardingOtpFragment.
 */
package com.garraro.android.feature.onboarding.fragments;

public interface AppOnboardingOtpFragment_GeneratedInjector {
  void injectAppOnboardingOtpFragment(AppOnboardingOtpFragment appOnboardingOtpFragment);
}
