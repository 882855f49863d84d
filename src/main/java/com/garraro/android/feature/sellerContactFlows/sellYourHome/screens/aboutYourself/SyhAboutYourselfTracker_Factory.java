/*
 * Supplies SyhAboutYourselfTracker to Dagger, resolving the TrackingController.Factory provider on
 * each get and passing the result to the tracker's constructor.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyhAboutYourselfTracker_Factory implements Factory<SyhAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public SyhAboutYourselfTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SyhAboutYourselfTracker get() {
    // The tracker receives the TrackingController factory itself rather than a built controller,
    // and the provider is resolved anew each time a tracker is made.
    return newInstance(factoryProvider.get());
  }

  public static SyhAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new SyhAboutYourselfTracker_Factory(factoryProvider);
  }

  public static SyhAboutYourselfTracker newInstance(TrackingController.Factory factory) {
    return new SyhAboutYourselfTracker(factory);
  }
}
