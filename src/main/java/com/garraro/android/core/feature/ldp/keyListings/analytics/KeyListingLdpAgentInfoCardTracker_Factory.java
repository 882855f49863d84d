/*
 * Builds KeyListingLdpAgentInfoCardTracker for Dagger by resolving a TrackingController.Factory
 * from its provider and handing it to the tracker's constructor. create wraps a provider in this
 * factory, and newInstance constructs a tracker from a factory the caller already holds.
 */
package com.garraro.android.core.feature.ldp.keyListings.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyListingLdpAgentInfoCardTracker_Factory implements Factory<KeyListingLdpAgentInfoCardTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public KeyListingLdpAgentInfoCardTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public KeyListingLdpAgentInfoCardTracker get() {
    // Every call produces a separate tracker instance; this class keeps no instance of its own.
    return newInstance(factoryProvider.get());
  }

  public static KeyListingLdpAgentInfoCardTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new KeyListingLdpAgentInfoCardTracker_Factory(factoryProvider);
  }

  public static KeyListingLdpAgentInfoCardTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new KeyListingLdpAgentInfoCardTracker(trackingControllerFactory);
  }
}
