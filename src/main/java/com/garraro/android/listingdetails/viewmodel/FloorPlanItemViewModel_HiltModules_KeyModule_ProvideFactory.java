/*
 * Exposes the FloorPlanItemViewModel key string as a stateless Dagger factory with a single,
 * lazily created instance.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FloorPlanItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FloorPlanItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class once, on first access, so all callers share one object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FloorPlanItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FloorPlanItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FloorPlanItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
