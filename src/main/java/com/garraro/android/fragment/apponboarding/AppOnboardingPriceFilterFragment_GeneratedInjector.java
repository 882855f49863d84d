/*
 * Declares the one method that injects dependencies into an AppOnboardingPriceFilterFragment
 * instance.
 */
package com.garraro.android.fragment.apponboarding;

public interface AppOnboardingPriceFilterFragment_GeneratedInjector {
  void injectAppOnboardingPriceFilterFragment(AppOnboardingPriceFilterFragment appOnboardingPriceFilterFragment);
}
