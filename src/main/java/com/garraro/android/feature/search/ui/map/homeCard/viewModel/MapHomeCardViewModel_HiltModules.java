/*
 * Registers MapHomeCardViewModel in two class-keyed multibinding maps. BindsModule maps the class
 * to the view model typed as ViewModel, and KeyModule maps the same class to true. Both use
 * LazyClassKey, so each entry is keyed by the class name rather than by a loaded Class.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapHomeCardViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private MapHomeCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapHomeCardViewModel.class)
    public abstract ViewModel binds(MapHomeCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapHomeCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
