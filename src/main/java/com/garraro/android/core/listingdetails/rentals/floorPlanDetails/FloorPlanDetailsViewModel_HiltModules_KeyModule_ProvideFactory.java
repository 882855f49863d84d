/*
 * Factory for the Boolean entry of the key map. It forwards to KeyModule.provide, which always
 * returns true, and get() boxes that value.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails;

import dagger.internal.Factory;

public final class FloorPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FloorPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FloorPlanDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created single instance shared by every create() call.
   */
  private static final class InstanceHolder {
    static final FloorPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FloorPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
