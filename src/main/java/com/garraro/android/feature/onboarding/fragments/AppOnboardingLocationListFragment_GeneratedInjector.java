/*
 * Contract the component implements to inject an AppOnboardingLocationListFragment's fields.
 */
package com.garraro.android.feature.onboarding.fragments;

public interface AppOnboardingLocationListFragment_GeneratedInjector {
  void injectAppOnboardingLocationListFragment(
      AppOnboardingLocationListFragment appOnboardingLocationListFragment);
}
