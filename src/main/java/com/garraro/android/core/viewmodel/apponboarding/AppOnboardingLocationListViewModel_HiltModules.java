/*
 * Registers AppOnboardingLocationListViewModel with Hilt. BindsModule binds the injected instance
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule contributes that
 * same name to a string set.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingLocationListViewModel_HiltModules {
  private AppOnboardingLocationListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLocationListViewModel")
    public abstract ViewModel binds(AppOnboardingLocationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey in BindsModule, so both bindings refer to one
      // class.
      return "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLocationListViewModel";
    }
  }
}
