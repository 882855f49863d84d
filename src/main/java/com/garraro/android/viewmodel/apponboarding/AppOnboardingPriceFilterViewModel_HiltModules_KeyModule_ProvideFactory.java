/*
 * Exposes KeyModule.provide for the price filter view model as a Dagger Factory of String. The
 * factory has no fields, so one lazily built instance held by InstanceHolder is shared by every
 * create call.
 */
package com.garraro.android.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppOnboardingPriceFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
