/*
 * Registers OpenHouseItemViewModel in two maps keyed by its class. KeyModule adds a true flag
 * marking the class as present, and BindsModule adds the view model itself, typed as ViewModel,
 * under the same lazy class key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OpenHouseItemViewModel_HiltModules {
  private OpenHouseItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OpenHouseItemViewModel.class)
    public static boolean provide() {
      // Only the presence of this entry matters; its value is always the constant true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OpenHouseItemViewModel.class)
    public abstract ViewModel binds(OpenHouseItemViewModel vm);
  }
}
