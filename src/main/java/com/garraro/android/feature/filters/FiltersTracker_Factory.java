/*
 * Builds FiltersTracker objects for Dagger: the constructor stores a provider of
 * TrackingController.Factory, and each get() call takes a value from that provider and passes it
 * to newInstance, which calls the FiltersTracker constructor directly.
 */
package com.garraro.android.feature.filters;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersTracker_Factory implements Factory<FiltersTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public FiltersTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FiltersTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static FiltersTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new FiltersTracker_Factory(factoryProvider);
  }

  public static FiltersTracker newInstance(TrackingController.Factory factory) {
    return new FiltersTracker(factory);
  }
}
