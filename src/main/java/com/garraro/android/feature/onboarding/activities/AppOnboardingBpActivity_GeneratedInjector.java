/*
 * Declares the hook a component calls to inject an AppOnboardingBpActivity's members.
 */
package com.garraro.android.feature.onboarding.activities;

public interface AppOnboardingBpActivity_GeneratedInjector {
  void injectAppOnboardingBpActivity(AppOnboardingBpActivity appOnboardingBpActivity);
}
