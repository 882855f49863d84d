/*
 * Declares the method that supplies an AppOnboardingNotificationFragment with its injected
 * dependencies.
 */
package com.garraro.android.fragment.apponboarding;

public interface AppOnboardingNotificationFragment_GeneratedInjector {
  void injectAppOnboardingNotificationFragment(
      AppOnboardingNotificationFragment appOnboardingNotificationFragment);
}
