/*
 * Registers FavoritesViewModel under its class key in two maps: BindsModule puts the instance in
 * as a ViewModel, and KeyModule puts a flag under the same key.
 */
package com.garraro.feature.favorites.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoritesViewModel.class)
    public abstract ViewModel binds(FavoritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoritesViewModel.class)
    public static boolean provide() {
      // The value is always true, so entries in this map differ only by their class key.
      return true;
    }
  }
}
