/*
 * Holds two Dagger modules that register FloorPlanDetailsViewModel under its fully qualified class
 * name. BindsModule adds the instance to a String-keyed map of ViewModel, and KeyModule adds the
 * same name to a String set.
 */
package com.garraro.android.listingdetails.rentals.floorPlanDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FloorPlanDetailsViewModel_HiltModules {
  private FloorPlanDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats KeyModule's literal; rename both together or the map and the set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.garraro.android.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsViewModel")
    public abstract ViewModel binds(FloorPlanDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garraro.android.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsViewModel";
    }
  }
}
