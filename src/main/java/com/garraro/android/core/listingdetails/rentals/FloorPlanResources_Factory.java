/*
 * Creates FloorPlanResources objects from an Android Context that the stored provider yields when
 * get() is called.
 */
package com.garraro.android.core.listingdetails.rentals;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloorPlanResources_Factory implements Factory<FloorPlanResources> {
  private final Provider<Context> contextProvider;

  public FloorPlanResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FloorPlanResources get() {
    // Each call builds a new FloorPlanResources around whatever Context the provider returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static FloorPlanResources_Factory create(Provider<Context> contextProvider) {
    return new FloorPlanResources_Factory(contextProvider);
  }

  public static FloorPlanResources newInstance(Context context) {
    return new FloorPlanResources(context);
  }
}
