/*
 * Registers AppOnboardingLocationViewModel with Hilt. BindsModule maps its full class name to the
 * injected instance as a ViewModel, and KeyModule adds the same name to a set of strings.
 */
package com.garraro.android.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingLocationViewModel_HiltModules {
  private AppOnboardingLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.apponboarding.AppOnboardingLocationViewModel")
    public abstract ViewModel binds(AppOnboardingLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same text as the StringKey on binds, so the set entry matches the map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.apponboarding.AppOnboardingLocationViewModel";
    }
  }
}
