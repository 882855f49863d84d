/*
 * Supplies Dagger with the key string from
 * AppOnboardingBedsBathsFilterViewModel_HiltModules.KeyModule.provide. It calls that method afresh
 * on every get and throws if the method returns null.
 */
package com.garraro.android.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppOnboardingBedsBathsFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM builds INSTANCE only when create first reads it, and every create call
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingBedsBathsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
