/*
 * Registers RecommendationsSettingsViewModel with Dagger under its fully qualified class name,
 * once as a map entry and once as a set element.
 */
package com.garraro.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binds the view model into the view model map and contributes its key to the key set.
 */
public final class RecommendationsSettingsViewModel_HiltModules {
  private RecommendationsSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.RecommendationsSettingsViewModel")
    public abstract ViewModel binds(RecommendationsSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same literal as the StringKey above; change both together if the class moves.
      return "com.garraro.android.viewmodel.RecommendationsSettingsViewModel";
    }
  }
}
