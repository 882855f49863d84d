/*
 * Gives Dagger SyhHowSoonTracker objects. get() fetches a TrackingController.Factory from the
 * stored provider and passes it to newInstance, which calls the constructor. No instance is kept,
 * so each get() builds a new tracker.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyhHowSoonTracker_Factory implements Factory<SyhHowSoonTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SyhHowSoonTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyhHowSoonTracker get() {
    // The provider is read each time, so sharing of the TrackingController.Factory is controlled
    // by its binding.
    return newInstance(factoryProvider.get());
  }

  public static SyhHowSoonTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new SyhHowSoonTracker_Factory(factoryProvider);
  }

  public static SyhHowSoonTracker newInstance(TrackingController.Factory factory) {
    return new SyhHowSoonTracker(factory);
  }
}
