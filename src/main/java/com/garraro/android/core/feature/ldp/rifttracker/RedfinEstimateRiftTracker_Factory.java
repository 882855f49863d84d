/*
 * Builds RedfinEstimateRiftTracker objects for Dagger from three providers: a
 * TrackingController.Factory, an ExperimentTracker and a Bouncer. The providers are held
 * unresolved and asked for their values on every get, so each call yields a new tracker.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedfinEstimateRiftTracker_Factory implements Factory<RedfinEstimateRiftTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RedfinEstimateRiftTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<Bouncer> bouncerProvider) {
    this.factoryProvider = factoryProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RedfinEstimateRiftTracker get() {
    // Provider results are passed in constructor order: tracking factory, experiment tracker,
    // bouncer. The name factoryProvider refers to the TrackingController.Factory, not to this
    // class.
    return newInstance(factoryProvider.get(), experimentTrackerProvider.get(), bouncerProvider.get());
  }

  public static RedfinEstimateRiftTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<ExperimentTracker> experimentTrackerProvider, Provider<Bouncer> bouncerProvider) {
    return new RedfinEstimateRiftTracker_Factory(factoryProvider, experimentTrackerProvider, bouncerProvider);
  }

  /**
   * Builds a tracker directly from dependencies already in hand, without going through the
   * providers.
   */
  public static RedfinEstimateRiftTracker newInstance(TrackingController.Factory factory,
      ExperimentTracker experimentTracker, Bouncer bouncer) {
    return new RedfinEstimateRiftTracker(factory, experimentTracker, bouncer);
  }
}
