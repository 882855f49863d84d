/*
 * Builds BuilderFooterTracker instances for Dagger by taking a TrackingController.Factory from the
 * held provider and passing it to the tracker's constructor. The static create builds this factory
 * from a provider, and newInstance builds a tracker directly from an existing
 * TrackingController.Factory.
 */
package com.garraro.android.core.feature.ldp.builderFooter.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderFooterTracker_Factory implements Factory<BuilderFooterTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public BuilderFooterTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BuilderFooterTracker get() {
    // Each call asks the provider again and constructs a new tracker, so nothing is cached here;
    // any sharing depends on what the provider returns.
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
