/*
 * Registers TourInsightsContactAgentViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map under the class's fully qualified name, and KeyModule adds that
 * same name to a set of keys. Both use the identical string, so the key and the map entry refer to
 * one view model.
 */
package com.garraro.android.feature.ldp.tour.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TourInsightsContactAgentViewModel_HiltModules {
  private TourInsightsContactAgentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel")
    public abstract ViewModel binds(TourInsightsContactAgentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel";
    }
  }
}
