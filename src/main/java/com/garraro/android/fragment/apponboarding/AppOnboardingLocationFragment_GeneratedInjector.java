/*
 * Declares the one method by which an AppOnboardingLocationFragment has its dependencies injected.
 */
package com.garraro.android.fragment.apponboarding;

public interface AppOnboardingLocationFragment_GeneratedInjector {
  void injectAppOnboardingLocationFragment(
      AppOnboardingLocationFragment appOnboardingLocationFragment);
}
