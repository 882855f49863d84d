/*
 * Registers SearchFiltersViewModel with Hilt's view model maps. BindsModule puts the view model
 * into a map of ViewModel keyed lazily by its class. KeyModule puts true under the same key,
 * marking the class as injectable.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchFiltersViewModel_HiltModules {
  private SearchFiltersViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SearchFiltersViewModel.class)
    public abstract ViewModel binds(SearchFiltersViewModel vm);
  }

  @dagger.Module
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
