/*
 * Dagger modules that add GoogleMapLogoViewModel to two maps keyed lazily by its class: a boolean
 * entry map and a ViewModel binding map.
 */
package com.garraro.android.core.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GoogleMapLogoViewModel_HiltModules {
  private GoogleMapLogoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the value true under the view model's class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GoogleMapLogoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model's class key to the instance, typed as ViewModel, so it can be looked up
     * by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GoogleMapLogoViewModel.class)
    public abstract ViewModel binds(GoogleMapLogoViewModel vm);
  }
}
