/*
 * Exposes the beds and baths key module's String through Dagger's Factory interface. get() and
 * provide() both return the class name from KeyModule.provide(), passed through
 * Preconditions.checkNotNullFromProvides, which throws if it is null. create() returns one lazily
 * created shared instance.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppOnboardingBedsBathsFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
