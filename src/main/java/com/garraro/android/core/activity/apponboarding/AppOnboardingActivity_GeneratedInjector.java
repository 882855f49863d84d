/*
 * Declares one method that fills an existing AppOnboardingActivity's dependencies.
 */
package com.garraro.android.core.activity.apponboarding;

public interface AppOnboardingActivity_GeneratedInjector {
  void injectAppOnboardingActivity(AppOnboardingActivity appOnboardingActivity);
}
