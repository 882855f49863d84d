/*
 * Builds PickDateTimeTracker for Dagger by handing it a TrackingController.Factory taken from a
 * stored provider.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PickDateTimeTracker_Factory implements Factory<PickDateTimeTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public PickDateTimeTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PickDateTimeTracker get() {
    // The TrackingController.Factory is looked up on each get call, so each new tracker receives
    // whatever instance the provider supplies at that moment.
    return newInstance(factoryProvider.get());
  }

  public static PickDateTimeTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new PickDateTimeTracker_Factory(factoryProvider);
  }

  public static PickDateTimeTracker newInstance(TrackingController.Factory factory) {
    return new PickDateTimeTracker(factory);
  }
}
