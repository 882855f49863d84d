/*
 * Builds AboutThisHomePresentedByAgentTracker objects for Dagger, passing each one a
 * TrackingController.Factory taken from the stored provider.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutThisHomePresentedByAgentTracker_Factory implements Factory<AboutThisHomePresentedByAgentTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public AboutThisHomePresentedByAgentTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AboutThisHomePresentedByAgentTracker get() {
    // Asks the provider on every call and uses new, so every get() returns a fresh tracker.
    return newInstance(factoryProvider.get());
  }

  public static AboutThisHomePresentedByAgentTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new AboutThisHomePresentedByAgentTracker_Factory(factoryProvider);
  }

  /**
   * Lets callers that already hold a factory build the tracker directly, bypassing the provider.
   */
  public static AboutThisHomePresentedByAgentTracker newInstance(TrackingController.Factory factory) {
    return new AboutThisHomePresentedByAgentTracker(factory);
  }
}
