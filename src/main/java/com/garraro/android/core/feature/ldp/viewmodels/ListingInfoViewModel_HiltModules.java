/*
 * Registers ListingInfoViewModel in Hilt's view model maps. BindsModule puts the instance into a
 * ViewModel map, and KeyModule puts true into a Boolean map. Both entries sit under a lazy class
 * key for ListingInfoViewModel.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListingInfoViewModel_HiltModules {
  private ListingInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListingInfoViewModel.class)
    public abstract ViewModel binds(ListingInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListingInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
