/*
 * Registers AppOnboardingPushNotificationsOptInBpViewModel through two Dagger modules keyed by its
 * class. BindsModule binds the injected view model into a map of ViewModels, and KeyModule puts
 * true under the same key in a Boolean map, so the key exists without building the view model. The
 * private constructors keep every class here from being instantiated.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppOnboardingPushNotificationsOptInBpViewModel_HiltModules {
  private AppOnboardingPushNotificationsOptInBpViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppOnboardingPushNotificationsOptInBpViewModel.class)
    public abstract ViewModel binds(AppOnboardingPushNotificationsOptInBpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppOnboardingPushNotificationsOptInBpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
