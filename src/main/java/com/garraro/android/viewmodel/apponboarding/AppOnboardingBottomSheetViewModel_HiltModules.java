/*
 * Registers AppOnboardingBottomSheetViewModel with Hilt through two Dagger modules. BindsModule
 * puts the view model into a map of ViewModel keyed by its full class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.garraro.android.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppOnboardingBottomSheetViewModel_HiltModules {
  private AppOnboardingBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel")
    public abstract ViewModel binds(AppOnboardingBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same text as the StringKey on binds, so the name in the set matches the map
     * entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.apponboarding.AppOnboardingBottomSheetViewModel";
    }
  }
}
