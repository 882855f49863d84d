/*
 * Registers FavoritesHomeMarkerViewModel in Dagger multibinding maps under a lazy class key, which
 * names the class by string so it need not be loaded.
 */
package com.garraro.feature.favorites.ui.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavoritesHomeMarkerViewModel_HiltModules {
  private FavoritesHomeMarkerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        FavoritesHomeMarkerViewModel.class)
    public abstract ViewModel binds(FavoritesHomeMarkerViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same key, so the key is listed in a boolean map readable without
     * constructing the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        FavoritesHomeMarkerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
