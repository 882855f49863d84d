/*
 * Declares two Dagger modules that register RateTypeScreenViewModel under the same lazy class key:
 * one maps it to a ViewModel binding, the other to a constant true marker in a separate map.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RateTypeScreenViewModel_HiltModules {
  private RateTypeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code of its own; it exposes the concrete view model as a ViewModel entry in
     * the multibound map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RateTypeScreenViewModel.class)
    public abstract ViewModel binds(RateTypeScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the key under this class matters to whoever
     * reads the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RateTypeScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
