/*
 * Declares the single method a component implements to inject an onboarding activity.
 */
package com.garraro.android.feature.onboarding.activities;

public interface AppOnboardingActivity_GeneratedInjector {
  void injectAppOnboardingActivity(AppOnboardingActivity appOnboardingActivity);
}
