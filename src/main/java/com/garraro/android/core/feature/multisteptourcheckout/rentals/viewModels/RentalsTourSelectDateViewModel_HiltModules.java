/*
 * Registers RentalsTourSelectDateViewModel under a lazy class key in two maps. In BindsModule the
 * key maps to the view model as a ViewModel. In KeyModule the same key maps to true in a boolean
 * map, so both maps carry an entry for this view model.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RentalsTourSelectDateViewModel_HiltModules {
  private RentalsTourSelectDateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalsTourSelectDateViewModel.class)
    public abstract ViewModel binds(RentalsTourSelectDateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalsTourSelectDateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
