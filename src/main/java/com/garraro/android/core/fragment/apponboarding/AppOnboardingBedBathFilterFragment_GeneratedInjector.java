/*
 * Declares the single method through which a component injects an
 * AppOnboardingBedBathFilterFragment's dependencies.
 */
package com.garraro.android.core.fragment.apponboarding;

public interface AppOnboardingBedBathFilterFragment_GeneratedInjector {
  void injectAppOnboardingBedBathFilterFragment(
      AppOnboardingBedBathFilterFragment appOnboardingBedBathFilterFragment);
}
