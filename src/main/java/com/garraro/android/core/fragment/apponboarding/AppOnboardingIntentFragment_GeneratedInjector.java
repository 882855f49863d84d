/*
 * Declares the method a component uses to inject AppOnboardingIntentFragment.
 */
package com.garraro.android.core.fragment.apponboarding;

public interface AppOnboardingIntentFragment_GeneratedInjector {
  void injectAppOnboardingIntentFragment(AppOnboardingIntentFragment appOnboardingIntentFragment);
}
