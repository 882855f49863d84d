/*
 * Registers AppOnboardingBedsBathsFilterViewModel with Hilt's view model lookup. KeyModule puts
 * the class name into a set of string keys, and BindsModule maps that same string to the view
 * model typed as ViewModel. The lookup only finds the view model if the two strings match exactly.
 */
package com.garraro.android.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingBedsBathsFilterViewModel_HiltModules {
  private AppOnboardingBedsBathsFilterViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The fully qualified class name in the apponboarding package. Moving or renaming the class
      // requires changing this string and the StringKey below together.
      return "com.garraro.android.viewmodel.apponboarding.AppOnboardingBedsBathsFilterViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.apponboarding.AppOnboardingBedsBathsFilterViewModel")
    public abstract ViewModel binds(AppOnboardingBedsBathsFilterViewModel vm);
  }
}
