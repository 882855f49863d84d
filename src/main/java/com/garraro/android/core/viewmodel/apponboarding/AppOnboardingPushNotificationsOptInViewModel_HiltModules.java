/*
 * Hilt modules that register the push-notification opt-in view model. BindsModule puts it in the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set, so the two string literals must stay identical.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingPushNotificationsOptInViewModel_HiltModules {
  private AppOnboardingPushNotificationsOptInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.apponboarding.AppOnboardingPushNotificationsOptInViewModel")
    public abstract ViewModel binds(
        AppOnboardingPushNotificationsOptInViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingPushNotificationsOptInViewModel";
    }
  }
}
