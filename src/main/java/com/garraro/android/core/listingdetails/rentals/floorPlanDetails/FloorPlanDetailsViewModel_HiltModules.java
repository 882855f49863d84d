/*
 * Registers FloorPlanDetailsViewModel with Hilt's view model maps, both keyed lazily by the class:
 * BindsModule maps the class to the instance as a ViewModel, and KeyModule maps it to true.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FloorPlanDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two modules; it is never
   * instantiated.
   */
  private FloorPlanDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FloorPlanDetailsViewModel.class)
    public abstract ViewModel binds(FloorPlanDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FloorPlanDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
