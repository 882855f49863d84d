/*
 * Registers UrgencyMessagingViewModel in two Dagger map multibindings keyed lazily by its class.
 * KeyModule adds a true flag under that key, and BindsModule adds the ViewModel itself, taken from
 * whatever binding the graph has for UrgencyMessagingViewModel.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UrgencyMessagingViewModel_HiltModules {
  private UrgencyMessagingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UrgencyMessagingViewModel.class)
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
    @LazyClassKey(UrgencyMessagingViewModel.class)
    public abstract ViewModel binds(UrgencyMessagingViewModel vm);
  }
}
