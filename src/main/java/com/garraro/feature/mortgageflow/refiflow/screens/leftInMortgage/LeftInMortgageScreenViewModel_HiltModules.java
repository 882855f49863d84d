/*
 * Registers LeftInMortgageScreenViewModel with Hilt through two Dagger modules, both keyed by the
 * view model class through LazyClassKey. BindsModule adds the view model to a map of ViewModel
 * bindings. KeyModule adds a true entry under the same key to a map of booleans.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeftInMortgageScreenViewModel_HiltModules {
  private LeftInMortgageScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeftInMortgageScreenViewModel.class)
    public abstract ViewModel binds(LeftInMortgageScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeftInMortgageScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
