/*
 * Builds AAQKeyListingsTracker objects by resolving the TrackingController.Factory provider on
 * each get() and passing the result to the tracker constructor.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsTracker_Factory implements Factory<AAQKeyListingsTracker> {
  /**
   * Provides a TrackingController.Factory rather than a controller, so the tracker receives the
   * factory itself.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  public AAQKeyListingsTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AAQKeyListingsTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static AAQKeyListingsTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new AAQKeyListingsTracker_Factory(factoryProvider);
  }

  /**
   * Direct path when a TrackingController.Factory is already resolved.
   */
  public static AAQKeyListingsTracker newInstance(TrackingController.Factory factory) {
    return new AAQKeyListingsTracker(factory);
  }
}
