/*
 * Holds two Dagger modules that register ListingDetailsViewModel under the same lazy class key.
 * BindsModule puts the view model into a map of ViewModel bindings, and KeyModule puts true into a
 * map of Boolean values.
 */
package com.garraro.android.core.listingdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListingDetailsViewModel_HiltModules {
  private ListingDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListingDetailsViewModel.class)
    public abstract ViewModel binds(ListingDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListingDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
