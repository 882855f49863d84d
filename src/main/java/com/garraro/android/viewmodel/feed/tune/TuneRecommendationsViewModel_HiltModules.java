/*
 * Registers TuneRecommendationsViewModel with Hilt through two Dagger modules: BindsModule adds it
 * to a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.garraro.android.viewmodel.feed.tune;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TuneRecommendationsViewModel_HiltModules {
  private TuneRecommendationsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.feed.tune.TuneRecommendationsViewModel")
    public abstract ViewModel binds(TuneRecommendationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.feed.tune.TuneRecommendationsViewModel";
    }
  }
}
