/*
 * Registers TuneRecommendationsViewModel in two Dagger maps keyed by its class through
 * LazyClassKey. BindsModule maps that key to the view model typed as ViewModel, and KeyModule maps
 * the same key to the boolean true.
 */
package com.garraro.feature.feed.ui.viewModel.tune;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TuneRecommendationsViewModel_HiltModules {
  /**
   * Private and empty, so this outer class only groups the two modules.
   */
  private TuneRecommendationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TuneRecommendationsViewModel.class)
    public abstract ViewModel binds(TuneRecommendationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TuneRecommendationsViewModel.class)
    public static boolean provide() {
      // Returns the constant true for this class key.
      return true;
    }
  }
}
