/*
 * Builds PurchaseMilestoneTracker instances for the dependency graph. get() pulls a
 * TrackingController.Factory from its provider and passes it to newInstance, which calls the
 * tracker's constructor, so every get() call makes a new tracker.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseMilestoneTracker_Factory implements Factory<PurchaseMilestoneTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public PurchaseMilestoneTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PurchaseMilestoneTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static PurchaseMilestoneTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new PurchaseMilestoneTracker_Factory(factoryProvider);
  }

  /**
   * Lets callers that already hold a factory skip the provider.
   */
  public static PurchaseMilestoneTracker newInstance(TrackingController.Factory factory) {
    return new PurchaseMilestoneTracker(factory);
  }
}
