/*
 * Registers SearchDisplayViewModel in two Dagger map multibindings keyed by its class. KeyModule
 * puts a true flag under that key, and BindsModule maps the same key to the view model as a
 * ViewModel.
 */
package com.garraro.android.feature.search.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchDisplayViewModel_HiltModules {
  private SearchDisplayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchDisplayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchDisplayViewModel.class)
    public abstract ViewModel binds(SearchDisplayViewModel vm);
  }
}
