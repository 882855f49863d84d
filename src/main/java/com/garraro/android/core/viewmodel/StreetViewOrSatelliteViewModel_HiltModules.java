/*
 * Holds two Dagger modules keyed by StreetViewOrSatelliteViewModel through LazyClassKey. KeyModule
 * maps the class to true, marking it as a known key. BindsModule maps the same class to the view
 * model, exposed as a ViewModel.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StreetViewOrSatelliteViewModel_HiltModules {
  private StreetViewOrSatelliteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StreetViewOrSatelliteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StreetViewOrSatelliteViewModel.class)
    public abstract ViewModel binds(StreetViewOrSatelliteViewModel vm);
  }
}
