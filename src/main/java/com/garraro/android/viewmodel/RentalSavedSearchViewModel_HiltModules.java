/*
 * Registers RentalSavedSearchViewModel with Dagger by its fully qualified class name, both as a
 * map key bound to the view model and as a set element.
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
public final class RentalSavedSearchViewModel_HiltModules {
  private RentalSavedSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger maps the key to the view model its own factory builds.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.viewmodel.RentalSavedSearchViewModel")
    public abstract ViewModel binds(RentalSavedSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.viewmodel.RentalSavedSearchViewModel";
    }
  }
}
