/*
 * Builds SyhOutOfServiceTracker objects for Dagger. The get method pulls a
 * TrackingController.Factory from the stored provider and passes it to newInstance, which calls
 * the tracker's constructor. The static create method just wraps a provider in a new instance of
 * this factory.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyhOutOfServiceTracker_Factory implements Factory<SyhOutOfServiceTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SyhOutOfServiceTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyhOutOfServiceTracker get() {
    // The provider is asked again on every call, so each tracker receives whatever the provider
    // returns at that moment, and nothing is cached here.
    return newInstance(factoryProvider.get());
  }

  public static SyhOutOfServiceTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new SyhOutOfServiceTracker_Factory(factoryProvider);
  }

  public static SyhOutOfServiceTracker newInstance(TrackingController.Factory factory) {
    return new SyhOutOfServiceTracker(factory);
  }
}
