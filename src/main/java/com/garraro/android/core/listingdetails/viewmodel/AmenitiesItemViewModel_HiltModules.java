/*
 * Registers AmenitiesItemViewModel in Dagger map multibindings under a lazy class key. BindsModule
 * maps that key to the concrete view model, typed as ViewModel. KeyModule puts a Boolean under the
 * same key.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Binding information for AmenitiesItemViewModel.
 */
public final class AmenitiesItemViewModel_HiltModules {
  private AmenitiesItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binding for AmenitiesItemViewModel
    @Binds
    @IntoMap
    @LazyClassKey(AmenitiesItemViewModel.class)
    public abstract ViewModel binds(AmenitiesItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Key for AmenitiesItemViewModel
    @Provides
    @IntoMap
    @LazyClassKey(AmenitiesItemViewModel.class)
    public static boolean provide() {
      // A constant true, so this map entry records only that the key exists and carries no other
      // data.
      return true;
    }
  }
}
