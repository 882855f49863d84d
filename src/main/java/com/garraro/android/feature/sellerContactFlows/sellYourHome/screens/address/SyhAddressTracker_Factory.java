/*
 * Supplies SyhAddressTracker to Dagger, giving each new tracker the TrackingController.Factory
 * resolved from the stored provider.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyhAddressTracker_Factory implements Factory<SyhAddressTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SyhAddressTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyhAddressTracker get() {
    // A fresh tracker is built on every get; whether the controller factory is shared depends on
    // its own binding.
    return newInstance(factoryProvider.get());
  }

  public static SyhAddressTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new SyhAddressTracker_Factory(factoryProvider);
  }

  public static SyhAddressTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new SyhAddressTracker(trackingControllerFactory);
  }
}
