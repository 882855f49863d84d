/*
 * Groups two Dagger modules that register SavedSearchEditViewModel in maps keyed lazily by its
 * class; the outer class cannot be instantiated.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SavedSearchEditViewModel_HiltModules {
  private SavedSearchEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a ViewModel map under its class key without writing a provider
     * method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SavedSearchEditViewModel.class)
    public abstract ViewModel binds(SavedSearchEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavedSearchEditViewModel.class)
    public static boolean provide() {
       return true;
    }
  }
}
