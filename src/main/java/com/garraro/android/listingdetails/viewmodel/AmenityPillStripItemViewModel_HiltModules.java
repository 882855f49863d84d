/*
 * Registers AmenityPillStripItemViewModel with Hilt's view-model lookup through two Dagger
 * modules. KeyModule contributes the class's fully qualified name to a set of strings. BindsModule
 * binds the view model into a map of ViewModel under that same name.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AmenityPillStripItemViewModel_HiltModules {
  private AmenityPillStripItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey in BindsModule, because the set entry and the map entry
      // are paired by this string.
      return "com.garraro.android.listingdetails.viewmodel.AmenityPillStripItemViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.AmenityPillStripItemViewModel")
    public abstract ViewModel binds(AmenityPillStripItemViewModel vm);

    private BindsModule() {
    }
  }
}
