/*
 * Registers AppOnboardingLocationListViewModel with Hilt through two Dagger modules. BindsModule
 * enters the view model into a ViewModel map under its full class name, and KeyModule adds that
 * name to a set of strings.
 */
package com.garraro.android.viewmodel.apponboarding;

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
    @StringKey("com.garraro.android.viewmodel.apponboarding.AppOnboardingLocationListViewModel")
    public abstract ViewModel binds(AppOnboardingLocationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Same text as the StringKey above, so the name in the set and the map key point to one
     * binding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.apponboarding.AppOnboardingLocationListViewModel";
    }
  }
}
