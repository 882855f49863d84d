/*
 * Registers ListingDetailsViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel
 * into a map keyed by its class-name string, and KeyModule adds that same string to a set of keys.
 */
package com.garraro.android.listingdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListingDetailsViewModel_HiltModules {
  private ListingDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.ListingDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ListingDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.listingdetails.ListingDetailsViewModel";
    }
  }
}
