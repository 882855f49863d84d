/*
 * Registers MultiRegionSearchViewModel with Hilt. BindsModule binds the injected instance into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a string
 * set of keys.
 */
package com.garraro.android.feature.multiregionsearch;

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
    @StringKey("com.garraro.android.feature.multiregionsearch.MultiRegionSearchViewModel")
    public abstract ViewModel binds(MultiRegionSearchViewModel vm);
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey value above exactly so that the key in the set lines up with the
      // map entry.
      return "com.garraro.android.feature.multiregionsearch.MultiRegionSearchViewModel";
    }
  }
}
