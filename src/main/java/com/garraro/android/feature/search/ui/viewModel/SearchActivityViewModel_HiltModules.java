/*
 * Registers SearchActivityViewModel in Dagger map multibindings that use a lazy class key.
 * BindsModule adds the view model as a ViewModel entry, and KeyModule adds a true flag under the
 * same class key.
 */
package com.garraro.android.feature.search.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchActivityViewModel_HiltModules {
  private SearchActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the map of ViewModel values. Its key is the
     * SearchActivityViewModel class, resolved lazily through its name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchActivityViewModel.class)
    public abstract ViewModel binds(SearchActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a constant true under the view model's class key to a map of booleans.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
