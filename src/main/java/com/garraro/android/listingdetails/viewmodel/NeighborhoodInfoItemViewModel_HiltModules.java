/*
 * Registers NeighborhoodInfoItemViewModel with Hilt's view model multibindings. BindsModule maps
 * its class-name string to the injected view model, and KeyModule contributes the same string to a
 * set of keys.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NeighborhoodInfoItemViewModel_HiltModules {
  private NeighborhoodInfoItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide returns, since both name the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoItemViewModel")
    public abstract ViewModel binds(NeighborhoodInfoItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoItemViewModel";
    }
  }
}
