/*
 * Registers HomeValueScreenViewModel in two Dagger map multibindings, each keyed lazily by the
 * view model's class: one maps the key to the view model as a ViewModel, the other to a true
 * marker.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeValueScreenViewModel_HiltModules {
  private HomeValueScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeValueScreenViewModel.class)
    public abstract ViewModel binds(HomeValueScreenViewModel vm);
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
    @LazyClassKey(HomeValueScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
