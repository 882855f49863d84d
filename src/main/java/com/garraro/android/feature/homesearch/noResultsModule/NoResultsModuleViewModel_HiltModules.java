/*
 * Registers NoResultsModuleViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a map of ViewModel bindings keyed by its fully qualified class name. KeyModule
 * adds that same name string to a set of keys.
 */
package com.garraro.android.feature.homesearch.noResultsModule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoResultsModuleViewModel_HiltModules {
  private NoResultsModuleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the view model's class name as the map key, and it must equal the string KeyModule
     * contributes, so the two must change together if the class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleViewModel")
    public abstract ViewModel binds(NoResultsModuleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleViewModel";
    }
  }
}
