/*
 * Declares one method that fills an AppOnboardingLocationListFragment's injected dependencies.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding;

public interface AppOnboardingLocationListFragment_GeneratedInjector {
  void injectAppOnboardingLocationListFragment(AppOnboardingLocationListFragment fragment);
}
