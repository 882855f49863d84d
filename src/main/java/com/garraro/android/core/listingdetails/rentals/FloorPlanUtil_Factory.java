/*
 * Produces FloorPlanUtil objects that depend on a StringResolver, fetched from the stored provider
 * when get() is called and handed to the utility's constructor.
 */
package com.garraro.android.core.listingdetails.rentals;

import com.garraro.android.core.util.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloorPlanUtil_Factory implements Factory<FloorPlanUtil> {
  private final Provider<StringResolver> stringResolverProvider;

  public FloorPlanUtil_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public FloorPlanUtil get() {
    // Each call obtains a resolver from the provider and builds a fresh FloorPlanUtil around it.
    return newInstance(stringResolverProvider.get());
  }

  public static FloorPlanUtil_Factory create(Provider<StringResolver> stringResolverProvider) {
    return new FloorPlanUtil_Factory(stringResolverProvider);
  }

  public static FloorPlanUtil newInstance(StringResolver stringResolver) {
    return new FloorPlanUtil(stringResolver);
  }
}
