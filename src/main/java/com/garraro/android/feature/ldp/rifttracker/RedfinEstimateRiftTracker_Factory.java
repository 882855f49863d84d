/*
 * Creates the estimate rift tracker from three dependencies: a TrackingController.Factory, an
 * ExperimentTracker and a Bouncer. Providers for all three are stored when the factory is built.
 * get() resolves them in that order, and newInstance then calls the tracker constructor with the
 * same ordering. The tracker built here is the type the view model factory requests through its
 * rift tracker provider.
 */
package com.garraro.android.feature.ldp.rifttracker;

import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedfinEstimateRiftTracker_Factory implements Factory<RedfinEstimateRiftTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RedfinEstimateRiftTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.factoryProvider = factoryProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RedfinEstimateRiftTracker get() {
    // Each get() builds a new tracker, and dependencies are shared between trackers only if their
    // providers return shared instances.
    return newInstance(factoryProvider.get(), experimentTrackerProvider.get(), bouncerProvider.get());
  }

  public static RedfinEstimateRiftTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new RedfinEstimateRiftTracker_Factory(factoryProvider, experimentTrackerProvider, bouncerProvider);
  }

  public static RedfinEstimateRiftTracker newInstance(TrackingController.Factory factory,
      ExperimentTracker experimentTracker, Bouncer bouncer) {
    return new RedfinEstimateRiftTracker(factory, experimentTracker, bouncer);
  }
}
