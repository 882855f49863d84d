/*
 * Supplies the true key entry for the location-list view model by delegating to KeyModule.provide.
 * create always returns one shared stateless instance.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingLocationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder loads only on the first create call, giving lazy, thread-safe creation of the
   * single factory.
   */
  private static final class InstanceHolder {
    static final AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
