/*
 * Declares two map contributions keyed by RentalSavedSearchSettingsViewModel's class through
 * LazyClassKey. BindsModule binds the view model under the ViewModel type, and KeyModule
 * contributes a constant true under the same key. The holder class and both modules have private
 * constructors, so none of them is ever instantiated.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RentalSavedSearchSettingsViewModel_HiltModules {
  private RentalSavedSearchSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalSavedSearchSettingsViewModel.class)
    public abstract ViewModel binds(RentalSavedSearchSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalSavedSearchSettingsViewModel.class)
    public static boolean provide() {
      // true marks the class as registered; no other value is ever produced.
      return true;
    }
  }
}
