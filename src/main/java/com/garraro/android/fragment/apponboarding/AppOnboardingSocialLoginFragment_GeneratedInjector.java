/*
 * Declares the one method that injects dependencies into an AppOnboardingSocialLoginFragment
 * instance.
 */
package com.garraro.android.fragment.apponboarding;

public interface AppOnboardingSocialLoginFragment_GeneratedInjector {
  void injectAppOnboardingSocialLoginFragment(
      AppOnboardingSocialLoginFragment appOnboardingSocialLoginFragment);
}
