/*
 * Supplies the constant true from KeyModule.provide through a Factory with no fields. Because it
 * holds no state, create always returns one shared instance, built the first time InstanceHolder
 * is touched, which the JVM initializes only once even under concurrent calls.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import dagger.internal.Factory;

public final class AppOnboardingBpActivityFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingBpActivityFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingBpActivityFlowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppOnboardingBpActivityFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingBpActivityFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
