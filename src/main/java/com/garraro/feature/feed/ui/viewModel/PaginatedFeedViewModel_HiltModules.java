/*
 * Declares two Dagger modules for PaginatedFeedViewModel. BindsModule adds the view model to the
 * ViewModel map under its class key, and KeyModule adds a true Boolean entry under the same key.
 */
package com.garraro.feature.feed.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaginatedFeedViewModel_HiltModules {
  private PaginatedFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaginatedFeedViewModel.class)
    public abstract ViewModel binds(PaginatedFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaginatedFeedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
