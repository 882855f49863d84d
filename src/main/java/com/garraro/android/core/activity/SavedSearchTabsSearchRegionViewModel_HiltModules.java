/*
 * Registers SavedSearchTabsSearchRegionViewModel in two Dagger maps keyed lazily by its class.
 * BindsModule adds the view model to a ViewModel map, and KeyModule adds the constant true under
 * the same key.
 */
package com.garraro.android.core.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SavedSearchTabsSearchRegionViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two modules.
   */
  private SavedSearchTabsSearchRegionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SavedSearchTabsSearchRegionViewModel.class)
    public abstract ViewModel binds(SavedSearchTabsSearchRegionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavedSearchTabsSearchRegionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
