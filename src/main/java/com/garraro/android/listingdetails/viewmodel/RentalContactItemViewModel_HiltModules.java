/*
 * Registers RentalContactItemViewModel in Hilt's view model multibindings. BindsModule puts it
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RentalContactItemViewModel_HiltModules {
  private RentalContactItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide returns, since both must name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.RentalContactItemViewModel")
    public abstract ViewModel binds(RentalContactItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.listingdetails.viewmodel.RentalContactItemViewModel";
    }
  }
}
