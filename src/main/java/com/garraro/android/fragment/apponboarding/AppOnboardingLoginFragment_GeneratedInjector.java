/*
 * Declares the single method through which an AppOnboardingLoginFragment receives its injected
 * dependencies.
 */
package com.garraro.android.fragment.apponboarding;

public interface AppOnboardingLoginFragment_GeneratedInjector {
  void injectAppOnboardingLoginFragment(AppOnboardingLoginFragment appOnboardingLoginFragment);
}
