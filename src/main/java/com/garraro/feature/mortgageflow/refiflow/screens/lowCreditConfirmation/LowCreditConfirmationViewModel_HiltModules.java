/*
 * Registers LowCreditConfirmationViewModel with Hilt through two Dagger modules, both keyed by the
 * view model class through LazyClassKey. BindsModule adds the view model to a map of ViewModel
 * bindings. KeyModule adds a true entry under the same key to a map of booleans.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LowCreditConfirmationViewModel_HiltModules {
  private LowCreditConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LowCreditConfirmationViewModel.class)
    public abstract ViewModel binds(LowCreditConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LowCreditConfirmationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
