/*
 * Registers MultiRegionSearchViewModel in two class-keyed multibound maps. BindsModule puts the
 * view model, typed as ViewModel, into one map, and KeyModule puts true under the same key into
 * another, which marks the class as present. Both use LazyClassKey, so the entries are keyed by
 * class name.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MultiRegionSearchViewModel_HiltModules {
  private MultiRegionSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultiRegionSearchViewModel.class)
    public abstract ViewModel binds(MultiRegionSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultiRegionSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
