/*
 * Registers AppOnboardingIntentViewModel with Hilt. BindsModule maps its full class name to the
 * injected instance as a ViewModel, and KeyModule contributes the same name to a set of strings.
 */
package com.garraro.android.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingIntentViewModel_HiltModules {
  private AppOnboardingIntentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.apponboarding.AppOnboardingIntentViewModel")
    public abstract ViewModel binds(AppOnboardingIntentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same text as the StringKey on binds, so the set entry and the map key name one
     * view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.apponboarding.AppOnboardingIntentViewModel";
    }
  }
}
