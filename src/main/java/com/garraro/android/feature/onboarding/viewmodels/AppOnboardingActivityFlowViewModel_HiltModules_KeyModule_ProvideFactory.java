/*
 * Exposes KeyModule's true marker as a Dagger Factory. The factory holds no state, so create
 * always returns one shared instance.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import dagger.internal.Factory;

public final class AppOnboardingActivityFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingActivityFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingActivityFlowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, relying on Java's
   * lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    static final AppOnboardingActivityFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingActivityFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
