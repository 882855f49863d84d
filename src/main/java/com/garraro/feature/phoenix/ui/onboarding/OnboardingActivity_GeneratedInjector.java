/*
 * Lets a component inject an OnboardingActivity's dependency fields.
 */
package com.garraro.feature.phoenix.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(
      OnboardingActivity onboardingActivity);
}
