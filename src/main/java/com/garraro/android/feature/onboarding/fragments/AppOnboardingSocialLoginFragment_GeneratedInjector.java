/*
 * Declares the one method through which an AppOnboardingSocialLoginFragment receives its injected
 * dependencies.
 */
package com.garraro.android.feature.onboarding.fragments;

public interface AppOnboardingSocialLoginFragment_GeneratedInjector {
  void injectAppOnboardingSocialLoginFragment(
      AppOnboardingSocialLoginFragment appOnboardingSocialLoginFragment);
}
