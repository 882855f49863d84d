/*
 * Declares the single hook through which the location list fragment receives its injected
 * dependencies.
 */
package com.garraro.android.core.fragment.apponboarding;

public interface AppOnboardingLocationListFragment_GeneratedInjector {
  void injectAppOnboardingLocationListFragment(
      AppOnboardingLocationListFragment appOnboardingLocationListFragment);
}
