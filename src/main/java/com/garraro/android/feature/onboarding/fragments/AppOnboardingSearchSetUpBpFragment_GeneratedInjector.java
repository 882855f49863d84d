package com.garraro.android.feature.onboarding.fragments;

/**
 * Implemented by the component that injects AppOnboardingSearchSetUpBpFragment's fields (no file held it: written in
 * the form of the other onboarding fragments' injectors).
 */
public interface AppOnboardingSearchSetUpBpFragment_GeneratedInjector {
  void injectAppOnboardingSearchSetUpBpFragment(AppOnboardingSearchSetUpBpFragment appOnboardingSearchSetUpBpFragment);
}
