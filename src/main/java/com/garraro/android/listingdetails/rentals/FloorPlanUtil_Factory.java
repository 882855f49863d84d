/*
 * Supplies FloorPlanUtil objects, each built around the StringResolver its Provider returns when
 * get is called.
 */
package com.garraro.android.listingdetails.rentals;

import com.garraro.android.util.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloorPlanUtil_Factory implements Factory<FloorPlanUtil> {
  private final Provider<StringResolver> stringResolverProvider;

  public FloorPlanUtil_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * New FloorPlanUtil per call. The StringResolver is shared only if its Provider returns the same
   * instance.
   */
  @Override
  public FloorPlanUtil get() {
    return newInstance(stringResolverProvider.get());
  }

  public static FloorPlanUtil_Factory create(Provider<StringResolver> stringResolverProvider) {
    return new FloorPlanUtil_Factory(stringResolverProvider);
  }

  public static FloorPlanUtil newInstance(StringResolver stringResolver) {
    return new FloorPlanUtil(stringResolver);
  }
}
