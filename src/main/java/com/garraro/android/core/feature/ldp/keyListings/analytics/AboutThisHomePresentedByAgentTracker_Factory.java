/*
 * Supplies AboutThisHomePresentedByAgentTracker to Dagger, passing it a TrackingController.Factory
 * taken from the held provider. create builds this factory from a provider, and newInstance builds
 * a tracker directly from a TrackingController.Factory.
 */
package com.garraro.android.core.feature.ldp.keyListings.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutThisHomePresentedByAgentTracker_Factory implements Factory<AboutThisHomePresentedByAgentTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public AboutThisHomePresentedByAgentTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AboutThisHomePresentedByAgentTracker get() {
    // The provider is consulted and a new tracker constructed on every get; whether the
    // TrackingController.Factory is shared depends on the provider.
    return newInstance(factoryProvider.get());
  }

  public static AboutThisHomePresentedByAgentTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new AboutThisHomePresentedByAgentTracker_Factory(factoryProvider);
  }

  /**
   * Bypasses the provider entirely, which lets tests or other factories pass in a
   * TrackingController.Factory they already hold.
   */
  public static AboutThisHomePresentedByAgentTracker newInstance(
      TrackingController.Factory trackingControllerFactory) {
    return new AboutThisHomePresentedByAgentTracker(trackingControllerFactory);
  }
}
