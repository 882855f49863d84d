/*
 * Turns the progress view model's key string into a Dagger Factory of String. Instances delegate
 * get() to the static provide(), and create() always returns the same holder-owned instance, since
 * the factory has no fields.
 */
package com.garraro.android.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingActivityProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingActivityProgressViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the lazily created singleton from InstanceHolder; repeated calls yield the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Calls the module's provide() and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(AppOnboardingActivityProgressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppOnboardingActivityProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingActivityProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
