/*
 * Registers GoogleMapLogoViewModel with Hilt: one module binds it into a map of ViewModels keyed
 * by its class name, the other adds that name to a set of keys.
 */
package com.garraro.android.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoogleMapLogoViewModel_HiltModules {
  private GoogleMapLogoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must match the one returned by KeyModule.provide so both entries refer to
     * the same binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.map.GoogleMapLogoViewModel")
    public abstract ViewModel binds(GoogleMapLogoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.map.GoogleMapLogoViewModel";
    }
  }
}
