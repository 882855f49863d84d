/*
 * Registers SearchListViewModel through Dagger map multibindings. BindsModule binds the view model
 * into a map of ViewModel keyed by its class, and KeyModule adds a true entry under the same key.
 * The outer class and both modules have private constructors, so none can be instantiated from
 * outside.
 */
package com.garraro.android.feature.search.ui.list.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchListViewModel_HiltModules {
  private SearchListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SearchListViewModel.class
    )
    public abstract ViewModel binds(
        SearchListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SearchListViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
