/*
 * Declares the one method by which an AppOnboardingLocationListFragment has its dependencies
 * injected.
 */
package com.garraro.android.fragment.apponboarding;

public interface AppOnboardingLocationListFragment_GeneratedInjector {
  void injectAppOnboardingLocationListFragment(
      AppOnboardingLocationListFragment appOnboardingLocationListFragment);
}
