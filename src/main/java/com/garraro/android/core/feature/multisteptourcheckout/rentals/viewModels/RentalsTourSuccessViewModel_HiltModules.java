/*
 * Registers RentalsTourSuccessViewModel through two modules keyed by the same lazy class key.
 * BindsModule binds the view model into the ViewModel map. KeyModule adds the value true for the
 * same key to a boolean map.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RentalsTourSuccessViewModel_HiltModules {
  private RentalsTourSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalsTourSuccessViewModel.class)
    public abstract ViewModel binds(RentalsTourSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalsTourSuccessViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
