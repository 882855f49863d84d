/*
 * Builds HvaWorkingWithSomeoneTracker instances for Dagger from a provider of
 * TrackingController.Factory. The create method wraps that provider, and get resolves it and
 * passes the result to newInstance, the single place that calls the tracker constructor.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaWorkingWithSomeoneTracker_Factory implements Factory<HvaWorkingWithSomeoneTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaWorkingWithSomeoneTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaWorkingWithSomeoneTracker get() {
    // The provider is asked again on every get, so whether callers share one
    // TrackingController.Factory depends on that provider's scope.
    return newInstance(factoryProvider.get());
  }

  public static HvaWorkingWithSomeoneTracker_Factory create(Provider<TrackingController.Factory> factoryProvider) {
    return new HvaWorkingWithSomeoneTracker_Factory(factoryProvider);
  }

  public static HvaWorkingWithSomeoneTracker newInstance(TrackingController.Factory factory) {
    return new HvaWorkingWithSomeoneTracker(factory);
  }
}
