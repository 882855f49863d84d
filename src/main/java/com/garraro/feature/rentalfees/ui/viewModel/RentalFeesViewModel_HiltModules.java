/*
 * Registers RentalFeesViewModel in two Dagger map multibindings under a lazy key of its class.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same key to
 * true. The outer class only groups the two modules, and its private constructor prevents
 * instances.
 */
package com.garraro.feature.rentalfees.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RentalFeesViewModel_HiltModules {
  private RentalFeesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RentalFeesViewModel.class)
    public abstract ViewModel binds(RentalFeesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RentalFeesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
