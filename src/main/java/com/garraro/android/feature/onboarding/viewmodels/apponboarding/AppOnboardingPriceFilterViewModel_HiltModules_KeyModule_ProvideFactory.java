/*
 * Dagger Factory for KeyModule's Boolean entry. get() and provide() both delegate to
 * KeyModule.provide(), which always yields true.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingPriceFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
