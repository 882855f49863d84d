/*
 * Registers MapPropertiesViewModel in the view-model multibinding maps under a LazyClassKey for
 * its class.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapPropertiesViewModel_HiltModules {
  private MapPropertiesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the map of ViewModel bindings, so a lookup under its class key yields
     * an injected MapPropertiesViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MapPropertiesViewModel.class)
    public abstract ViewModel binds(MapPropertiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same key to a boolean map, which marks the class as an
     * injectable view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MapPropertiesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
