/*
 * Dagger factory exposing the opt-in view model's key string. create() hands out one holder-held
 * instance, and both get() and provide() return the name from KeyModule.provide().
 */
package com.garraro.android.core.viewmodel.apponboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide() raises NullPointerException here instead of reaching
    // the set.
    return Preconditions.checkNotNullFromProvides(AppOnboardingPushNotificationsOptInViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
