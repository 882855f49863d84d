/*
 * Registers RentalsTourFailureViewModel with the graph through two modules that share one lazy
 * class key. BindsModule puts the view model itself into a map of ViewModel entries under that
 * key. KeyModule puts the value true under the same key into a separate map of booleans.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RentalsTourFailureViewModel_HiltModules {
  private RentalsTourFailureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalsTourFailureViewModel.class)
    public abstract ViewModel binds(RentalsTourFailureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalsTourFailureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
