/*
 * Registers ListingMerchandisingWrapperViewModel with Dagger under its class key. BindsModule maps
 * that key to the view model as a ViewModel, and KeyModule maps the same key to true in another
 * map.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListingMerchandisingWrapperViewModel_HiltModules {
  private ListingMerchandisingWrapperViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListingMerchandisingWrapperViewModel.class)
    public abstract ViewModel binds(ListingMerchandisingWrapperViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListingMerchandisingWrapperViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
