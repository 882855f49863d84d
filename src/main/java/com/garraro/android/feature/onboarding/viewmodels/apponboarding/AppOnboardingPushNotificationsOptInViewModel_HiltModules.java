/*
 * Registers AppOnboardingPushNotificationsOptInViewModel with Hilt through two Dagger modules that
 * use the same LazyClassKey. KeyModule marks the class as present, and BindsModule maps it to the
 * ViewModel instance.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingPushNotificationsOptInViewModel_HiltModules {
  private AppOnboardingPushNotificationsOptInViewModel_HiltModules() {
  }

  /**
   * The provided value is always true. Consumers only need the key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingPushNotificationsOptInViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingPushNotificationsOptInViewModel.class)
    public abstract ViewModel binds(AppOnboardingPushNotificationsOptInViewModel vm);
  }
}
