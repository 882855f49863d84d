/*
 * Supplies the true key-map entry for the opt-in view model by delegating to KeyModule.provide.
 * create always returns the same stateless instance.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import dagger.internal.Factory;

public final class AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppOnboardingPushNotificationsOptInViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access from create, which gives lazy, thread-safe
   * construction of the single factory.
   */
  private static final class InstanceHolder {
    static final AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
