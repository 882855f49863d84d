/*
 * Hands KeyModule's class-name string to Dagger through one shared factory instance, rejecting a
 * null result.
 */
package com.garraro.android.listingdetails.rentals.floorPlanDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FloorPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FloorPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null entry never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(FloorPlanDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, when create first touches it, so every create call
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final FloorPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FloorPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
