/*
 * Registers AppOnboardingLoginViewModel with Hilt through two Dagger modules. BindsModule maps the
 * view model instance into a ViewModel map keyed by its fully qualified class name, and KeyModule
 * adds that name to a string set.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingLoginViewModel_HiltModules {
  private AppOnboardingLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLoginViewModel")
    public abstract ViewModel binds(AppOnboardingLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey in BindsModule, which ties the set entry to the map
      // entry.
      return "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLoginViewModel";
    }
  }
}
