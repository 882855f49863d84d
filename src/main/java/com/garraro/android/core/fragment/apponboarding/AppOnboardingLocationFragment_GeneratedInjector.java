/*
 * Declares the method a component uses to inject AppOnboardingLocationFragment.
 */
package com.garraro.android.core.fragment.apponboarding;

public interface AppOnboardingLocationFragment_GeneratedInjector {
  void injectAppOnboardingLocationFragment(AppOnboardingLocationFragment appOnboardingLocationFragment);
}
