/*
 * Builds LdpGetPreApprovedFooterRiftTracker objects from two dependencies, a
 * TrackingController.Factory and an ExperimentTracker. create stores both providers in a factory;
 * each get call then reads both providers and passes the values to newInstance, which calls the
 * tracker constructor.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LdpGetPreApprovedFooterRiftTracker_Factory implements Factory<LdpGetPreApprovedFooterRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  public LdpGetPreApprovedFooterRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  @Override
  public LdpGetPreApprovedFooterRiftTracker get() {
    // Both providers are read on every call, not in the constructor, so whether callers share one
    // tracker depends on the providers and on how the graph wraps this factory.
    return newInstance(trackingControllerFactoryProvider.get(), experimentTrackerProvider.get());
  }

  public static LdpGetPreApprovedFooterRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new LdpGetPreApprovedFooterRiftTracker_Factory(trackingControllerFactoryProvider, experimentTrackerProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a tracker without any
   * providers; get goes through this same path.
   */
  public static LdpGetPreApprovedFooterRiftTracker newInstance(
      TrackingController.Factory trackingControllerFactory, ExperimentTracker experimentTracker) {
    return new LdpGetPreApprovedFooterRiftTracker(trackingControllerFactory, experimentTracker);
  }
}
