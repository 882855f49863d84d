/*
 * Registers TourInsightsContactAgentViewModel in two Dagger map multibindings, both keyed lazily
 * by the view model's class. BindsModule puts the view model itself into a map of ViewModel
 * values. KeyModule puts true into a map of booleans under the same key, which marks the class as
 * present without building it.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TourInsightsContactAgentViewModel_HiltModules {
  /**
   * The private constructor keeps this class a plain holder for the two modules.
   */
  private TourInsightsContactAgentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TourInsightsContactAgentViewModel.class)
    public abstract ViewModel binds(TourInsightsContactAgentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TourInsightsContactAgentViewModel.class)
    public static boolean provide() {
      // The value is fixed at true; the entry's key carries the information.
      return true;
    }
  }
}
