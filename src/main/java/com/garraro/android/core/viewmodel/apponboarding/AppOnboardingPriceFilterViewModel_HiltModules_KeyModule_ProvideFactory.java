/*
 * Dagger factory that supplies the price-filter view model's key string from the Hilt KeyModule;
 * create() returns one shared stateless instance, and get() simply delegates to the static
 * provide().
 */
package com.garraro.android.core.viewmodel.apponboarding;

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
    // Throws NullPointerException if KeyModule.provide() returns null, so a null key never enters
    // the binding graph.
    return Preconditions.checkNotNullFromProvides(AppOnboardingPriceFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingPriceFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
