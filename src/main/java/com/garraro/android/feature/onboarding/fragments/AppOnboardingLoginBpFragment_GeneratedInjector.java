package com.garraro.android.feature.onboarding.fragments;

/**
 * Implemented by the component that injects AppOnboardingLoginBpFragment's fields (no file held it: written in
 * the form of the other onboarding fragments' injectors).
 */
public interface AppOnboardingLoginBpFragment_GeneratedInjector {
  void injectAppOnboardingLoginBpFragment(AppOnboardingLoginBpFragment appOnboardingLoginBpFragment);
}
