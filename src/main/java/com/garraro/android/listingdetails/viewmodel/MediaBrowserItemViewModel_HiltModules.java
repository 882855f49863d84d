/*
 * Registers MediaBrowserItemViewModel with Hilt's view model multibindings. BindsModule puts the
 * injected view model into a ViewModel map under its class-name string, and KeyModule adds that
 * same string to a set of keys.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediaBrowserItemViewModel_HiltModules {
  private MediaBrowserItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.MediaBrowserItemViewModel")
    public abstract ViewModel binds(MediaBrowserItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.listingdetails.viewmodel.MediaBrowserItemViewModel";
    }
  }
}
