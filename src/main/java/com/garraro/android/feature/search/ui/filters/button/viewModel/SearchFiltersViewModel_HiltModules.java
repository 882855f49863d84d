/*
 * Puts SearchFiltersViewModel into two Dagger maps under the same lazy class key. BindsModule
 * binds the key to the concrete ViewModel, exposed as the ViewModel base type. KeyModule binds the
 * same key to the constant true.
 */
package com.garraro.android.feature.search.ui.filters.button.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * <p>The modules used to bind the ViewModel into the graph's ViewModel map.
 */
public final class SearchFiltersViewModel_HiltModules {
  /**
   * The constructor is private, so this outer holder class is never instantiated; only its nested
   * modules are used.
   */
  private SearchFiltersViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SearchFiltersViewModel.class)
    public abstract ViewModel binds(SearchFiltersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SearchFiltersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
