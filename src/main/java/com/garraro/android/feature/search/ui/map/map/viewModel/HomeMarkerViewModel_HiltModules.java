/*
 * Registers HomeMarkerViewModel under a lazy class key in two maps: BindsModule binds it as a
 * ViewModel, and KeyModule maps the same key to true.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeMarkerViewModel_HiltModules {
  private HomeMarkerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeMarkerViewModel.class)
    public abstract ViewModel binds(HomeMarkerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeMarkerViewModel.class)
    public static boolean provide() {
      // The value is constant; the key alone marks the class as present.
      return true;
    }
  }
}
