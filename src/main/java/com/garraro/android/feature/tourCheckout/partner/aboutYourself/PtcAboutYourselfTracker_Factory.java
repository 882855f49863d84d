/*
 * Builds PtcAboutYourselfTracker objects for Dagger from a TrackingController.Factory. The
 * provider is stored in a field and called only when get() runs. Each get() call therefore asks
 * the provider again and constructs a new tracker through newInstance.
 */
package com.garraro.android.feature.tourCheckout.partner.aboutYourself;

import com.garraro.android.analytics.TrackingController;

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
