/*
 * Holds two Dagger modules that register ListingDetailsActivityViewModel in maps keyed by its
 * class through LazyClassKey. KeyModule adds an entry whose value is always true, marking the
 * class as a known key. BindsModule adds the view model itself under the ViewModel type.
 */
package com.garraro.android.core.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListingDetailsActivityViewModel_HiltModules {
  private ListingDetailsActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListingDetailsActivityViewModel.class)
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
    @LazyClassKey(ListingDetailsActivityViewModel.class)
    public abstract ViewModel binds(ListingDetailsActivityViewModel vm);
  }
}
