/*
 * Supplies HvaAboutYourselfTracker objects to Dagger. get asks the stored provider for a
 * TrackingController.Factory and passes it to newInstance, which calls the tracker's constructor,
 * so every call to get yields a new tracker.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaAboutYourselfTracker_Factory implements Factory<HvaAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaAboutYourselfTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaAboutYourselfTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static HvaAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaAboutYourselfTracker_Factory(factoryProvider);
  }

  /**
   * Builds a tracker directly from a factory the caller already holds, without going through the
   * provider.
   */
  public static HvaAboutYourselfTracker newInstance(TrackingController.Factory factory) {
    return new HvaAboutYourselfTracker(factory);
  }
}
