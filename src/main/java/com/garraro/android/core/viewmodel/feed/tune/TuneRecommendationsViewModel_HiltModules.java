/*
 * Registers TuneRecommendationsViewModel, from the feed.tune package, with Hilt. KeyModule
 * contributes its full class name to a string set, and BindsModule binds the injected view model
 * into a ViewModel map under that same name.
 */
package com.garraro.android.core.viewmodel.feed.tune;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TuneRecommendationsViewModel_HiltModules {
  private TuneRecommendationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.viewmodel.feed.tune.TuneRecommendationsViewModel")
    public abstract ViewModel binds(TuneRecommendationsViewModel vm);
  }
}
