/*
 * Declares two Dagger modules for AppOnboardingBedsBathsFilterViewModel, keyed by its fully
 * qualified class name as a String. BindsModule places the view model in a String-keyed map of
 * ViewModel bindings. KeyModule adds the same name to a set of Strings.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingBedsBathsFilterViewModel_HiltModules {
  private AppOnboardingBedsBathsFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.apponboarding.AppOnboardingBedsBathsFilterViewModel")
    public abstract ViewModel binds(AppOnboardingBedsBathsFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the StringKey on binds(), so the set entry and the map key name the same
      // view model.
      return "com.garraro.android.core.viewmodel.apponboarding.AppOnboardingBedsBathsFilterViewModel";
    }
  }
}
