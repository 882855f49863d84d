/*
 * Declares two injection modules that register SearchResultsViewModel in class-keyed maps.
 * BindsModule puts the instance itself into a map of ViewModel, and KeyModule puts a true flag
 * under the same key.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchResultsViewModel_HiltModules {
  private SearchResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchResultsViewModel.class)
    public abstract ViewModel binds(SearchResultsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchResultsViewModel.class)
    public static boolean provide() {
      // The value is always true; what counts is that an entry exists under this class key.
      return true;
    }
  }
}
