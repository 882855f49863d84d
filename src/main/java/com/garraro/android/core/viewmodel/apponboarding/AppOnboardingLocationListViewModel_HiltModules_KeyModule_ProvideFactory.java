/*
 * Exposes the location list view model's key string to Dagger as a Factory<String>. Each get or
 * provide call reads KeyModule.provide again and rejects null through the Dagger precondition.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppOnboardingLocationListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first touches InstanceHolder; since the factory has no fields, one
     * shared object serves all callers.
     */
    private static final AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingLocationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
