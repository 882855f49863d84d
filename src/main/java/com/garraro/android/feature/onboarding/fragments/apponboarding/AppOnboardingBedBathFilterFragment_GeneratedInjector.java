/*
 * Declares the single method a component implements to inject an
 * AppOnboardingBedBathFilterFragment.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

public interface AppOnboardingBedBathFilterFragment_GeneratedInjector {
  void injectAppOnboardingBedBathFilterFragment(
      AppOnboardingBedBathFilterFragment appOnboardingBedBathFilterFragment);
}
