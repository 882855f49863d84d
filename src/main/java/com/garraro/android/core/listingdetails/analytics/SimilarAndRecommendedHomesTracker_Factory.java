/*
 * Creates SimilarAndRecommendedHomesTracker objects on demand, reading their one
 * TrackingController.Factory from the held provider and passing it to the tracker constructor
 * through newInstance.
 */
package com.garraro.android.core.listingdetails.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimilarAndRecommendedHomesTracker_Factory implements Factory<SimilarAndRecommendedHomesTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SimilarAndRecommendedHomesTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SimilarAndRecommendedHomesTracker get() {
    // The provider is consulted on every call, and each call returns a newly constructed tracker
    // rather than one kept from an earlier call.
    return newInstance(factoryProvider.get());
  }

  public static SimilarAndRecommendedHomesTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new SimilarAndRecommendedHomesTracker_Factory(factoryProvider);
  }

  public static SimilarAndRecommendedHomesTracker newInstance(TrackingController.Factory factory) {
    return new SimilarAndRecommendedHomesTracker(factory);
  }
}
