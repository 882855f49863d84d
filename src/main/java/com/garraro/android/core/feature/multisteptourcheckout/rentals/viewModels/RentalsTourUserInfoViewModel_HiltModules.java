/*
 * Registers RentalsTourUserInfoViewModel in two Dagger maps under one lazy class key, which names
 * the class by string so it need not be loaded early. KeyModule adds a constant true entry, and
 * BindsModule exposes the view model as a ViewModel.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RentalsTourUserInfoViewModel_HiltModules {
  private RentalsTourUserInfoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalsTourUserInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalsTourUserInfoViewModel.class)
    public abstract ViewModel binds(RentalsTourUserInfoViewModel vm);
  }
}
