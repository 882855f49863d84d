/*
 * Builds HvaWorkingWithSomeoneTracker objects for Dagger: get() pulls a TrackingController.Factory
 * from the stored provider and passes it to newInstance, which calls the tracker's constructor.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaWorkingWithSomeoneTracker_Factory implements Factory<HvaWorkingWithSomeoneTracker> {
  /**
   * Kept as a provider rather than resolved at construction, so each get() call asks the provider
   * again and builds a new tracker.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaWorkingWithSomeoneTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaWorkingWithSomeoneTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static HvaWorkingWithSomeoneTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaWorkingWithSomeoneTracker_Factory(factoryProvider);
  }

  public static HvaWorkingWithSomeoneTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new HvaWorkingWithSomeoneTracker(trackingControllerFactory);
  }
}
