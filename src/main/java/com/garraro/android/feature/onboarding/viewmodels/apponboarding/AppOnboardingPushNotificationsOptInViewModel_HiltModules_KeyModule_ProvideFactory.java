/*
 * Singleton Dagger Factory that returns KeyModule's constant true for the push notifications
 * opt-in view model key.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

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
   * The INSTANCE is built through class initialization on the first create() call.
   */
  private static final class InstanceHolder {
    static final AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppOnboardingPushNotificationsOptInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
