/*
 * Registers FloorPlanItemViewModel with Hilt through two Dagger modules keyed by the class's full
 * name: BindsModule contributes the view model to a string-keyed map of ViewModel bindings, and
 * KeyModule contributes that same string to a set.
 */
package com.garraro.android.listingdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FloorPlanItemViewModel_HiltModules {
  private FloorPlanItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.viewmodel.FloorPlanItemViewModel")
    public abstract ViewModel binds(FloorPlanItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the map key above.
      return "com.garraro.android.listingdetails.viewmodel.FloorPlanItemViewModel";
    }
  }
}
