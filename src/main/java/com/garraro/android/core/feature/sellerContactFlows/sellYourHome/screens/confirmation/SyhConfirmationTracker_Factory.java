/*
 * Supplies SyhConfirmationTracker instances through Dagger's Factory interface: get() reads a
 * TrackingController.Factory from the provider stored by the constructor or create, and
 * newInstance passes it to the tracker constructor.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyhConfirmationTracker_Factory implements Factory<SyhConfirmationTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SyhConfirmationTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyhConfirmationTracker get() {
    // No tracker is cached; each call reads the provider again and returns a new
    // SyhConfirmationTracker.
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
