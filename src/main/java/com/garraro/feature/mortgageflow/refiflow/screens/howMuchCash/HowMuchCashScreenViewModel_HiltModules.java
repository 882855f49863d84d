/*
 * Registers HowMuchCashScreenViewModel in two Dagger map multibindings, each keyed lazily by the
 * view model's class: one maps the key to the view model as a ViewModel, the other to a true
 * marker.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HowMuchCashScreenViewModel_HiltModules {
  private HowMuchCashScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HowMuchCashScreenViewModel.class)
    public abstract ViewModel binds(HowMuchCashScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only records that a key exists for this view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HowMuchCashScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
