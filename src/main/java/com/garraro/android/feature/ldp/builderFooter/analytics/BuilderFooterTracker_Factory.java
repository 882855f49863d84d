/*
 * Supplies BuilderFooterTracker instances through the dagger Factory interface. Each get reads a
 * TrackingController.Factory from the held provider and passes it to the tracker's constructor
 * through newInstance. create only wraps a provider, and newInstance can be called directly when a
 * factory is already at hand.
 */
package com.garraro.android.feature.ldp.builderFooter.analytics;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderFooterTracker_Factory implements Factory<BuilderFooterTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public BuilderFooterTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BuilderFooterTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static BuilderFooterTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new BuilderFooterTracker_Factory(factoryProvider);
  }

  public static BuilderFooterTracker newInstance(TrackingController.Factory factory) {
    return new BuilderFooterTracker(factory);
  }
}
