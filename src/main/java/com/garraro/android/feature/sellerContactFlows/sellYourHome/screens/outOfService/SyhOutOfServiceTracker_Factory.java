/*
 * Builds SyhOutOfServiceTracker objects for Dagger. The constructor only stores a provider of
 * TrackingController.Factory. Each get() call asks that provider for a factory and passes it to
 * newInstance, which runs the tracker constructor. The static create wraps a provider the same
 * way, so no tracker exists until get() is called.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyhOutOfServiceTracker_Factory implements Factory<SyhOutOfServiceTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SyhOutOfServiceTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyhOutOfServiceTracker get() {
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
