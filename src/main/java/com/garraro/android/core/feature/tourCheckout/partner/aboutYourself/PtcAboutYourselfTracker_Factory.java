/*
 * Builds a PtcAboutYourselfTracker for Dagger from a TrackingController.Factory. get() asks the
 * stored provider for a value on each call and hands it to newInstance, while create only wraps a
 * provider and newInstance builds straight from a value already in hand.
 */
package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PtcAboutYourselfTracker_Factory implements Factory<PtcAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public PtcAboutYourselfTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PtcAboutYourselfTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static PtcAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new PtcAboutYourselfTracker_Factory(factoryProvider);
  }

  public static PtcAboutYourselfTracker newInstance(TrackingController.Factory factory) {
    return new PtcAboutYourselfTracker(factory);
  }
}
