/*
 * Registers MapCameraViewModel under a lazy class key in two maps: BindsModule binds it as a
 * ViewModel, and KeyModule supplies true for the same key.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapCameraViewModel_HiltModules {
  private MapCameraViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapCameraViewModel.class)
    public abstract ViewModel binds(MapCameraViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapCameraViewModel.class)
    public static boolean provide() {
      // Constant value; only the key's presence matters.
      return true;
    }
  }
}
