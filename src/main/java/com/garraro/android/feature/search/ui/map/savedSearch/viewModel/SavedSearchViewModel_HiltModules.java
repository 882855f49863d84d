/*
 * Registers SavedSearchViewModel in class-keyed maps. BindsModule stores its Factory rather than a
 * ViewModel, and KeyModule stores a true flag under the same key.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SavedSearchViewModel_HiltModules {
  private SavedSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The value type is Object because the entry is the factory. The ViewModel needs four caller
     * arguments, so it is built later through Factory.create.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SavedSearchViewModel.class)
    public abstract Object bind(SavedSearchViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavedSearchViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the key matters.
      return true;
    }
  }
}
