/*
 * Registers RentalSavedSearchSettingsViewModel under its fully qualified class name in two Dagger
 * multibindings. BindsModule adds the view model to a String-keyed ViewModel map, and KeyModule
 * adds the same name to a String set. The two string literals must stay identical.
 */
package com.garraro.android.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RentalSavedSearchSettingsViewModel_HiltModules {
  private RentalSavedSearchSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel")
    public abstract ViewModel binds(RentalSavedSearchSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds one element, the class name, to the String set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.apponboarding.RentalSavedSearchSettingsViewModel";
    }
  }
}
