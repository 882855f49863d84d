/*
 * Declares the one method by which an AppOnboardingBedBathFilterFragment has its dependencies
 * injected.
 */
package com.garraro.android.fragment.apponboarding;

public interface AppOnboardingBedBathFilterFragment_GeneratedInjector {
  void injectAppOnboardingBedBathFilterFragment(
      AppOnboardingBedBathFilterFragment appOnboardingBedBathFilterFragment);
}
