/*
 * Supplies SyhConfirmationTracker objects to Dagger. get() reads a TrackingController.Factory from
 * the stored provider and passes it to newInstance, which runs the constructor. Each get() call
 * therefore yields a separate tracker.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyhConfirmationTracker_Factory implements Factory<SyhConfirmationTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SyhConfirmationTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyhConfirmationTracker get() {
    // The provider is consulted on every call, so any sharing of the TrackingController.Factory
    // depends on how that provider is bound.
    return newInstance(factoryProvider.get());
  }

  public static SyhConfirmationTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new SyhConfirmationTracker_Factory(factoryProvider);
  }

  public static SyhConfirmationTracker newInstance(TrackingController.Factory factory) {
    return new SyhConfirmationTracker(factory);
  }
}
