/*
 * Registers MultiRegionSearchViewModel for view model lookup. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. The two strings must match character for character, since one is the map key and the
 * other its entry in the key set.
 */
package com.garraro.android.core.feature.multiregionsearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MultiRegionSearchViewModel_HiltModules {
  private MultiRegionSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.core.feature.multiregionsearch.MultiRegionSearchViewModel")
    public abstract ViewModel binds(MultiRegionSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.core.feature.multiregionsearch.MultiRegionSearchViewModel";
    }
  }
}
