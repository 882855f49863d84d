/*
 * Dagger factory that produces ContactAgentsWhoTouredRiftTracker instances, each built from a
 * TrackingController.Factory taken from the injected provider.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactAgentsWhoTouredRiftTracker_Factory implements Factory<ContactAgentsWhoTouredRiftTracker> {
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  public ContactAgentsWhoTouredRiftTracker_Factory(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
  }

  @Override
  public ContactAgentsWhoTouredRiftTracker get() {
    // Builds a new tracker on every call and caches nothing, so two calls give two distinct
    // trackers.
    return newInstance(trackingControllerFactoryProvider.get());
  }

  public static ContactAgentsWhoTouredRiftTracker_Factory create(
      Provider<TrackingController.Factory> trackingControllerFactoryProvider) {
    return new ContactAgentsWhoTouredRiftTracker_Factory(trackingControllerFactoryProvider);
  }

  /**
   * Lets a caller build the tracker directly from a TrackingController.Factory it already holds,
   * with no provider involved.
   */
  public static ContactAgentsWhoTouredRiftTracker newInstance(
      TrackingController.Factory trackingControllerFactory) {
    return new ContactAgentsWhoTouredRiftTracker(trackingControllerFactory);
  }
}
