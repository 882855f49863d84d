/*
 * Supplies HvaAboutYourselfTracker objects to Dagger. It keeps providers for a
 * TrackingController.Factory and a Bouncer, and on each get call it asks both for a value and
 * passes them to the tracker's constructor.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaAboutYourselfTracker_Factory implements Factory<HvaAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  public HvaAboutYourselfTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<Bouncer> bouncerProvider) {
    this.factoryProvider = factoryProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public HvaAboutYourselfTracker get() {
    // Each call builds a new tracker. Whether the factory or bouncer is shared between trackers
    // depends on how their providers are scoped, not on this class.
    return newInstance(factoryProvider.get(), bouncerProvider.get());
  }

  public static HvaAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider, Provider<Bouncer> bouncerProvider) {
    return new HvaAboutYourselfTracker_Factory(factoryProvider, bouncerProvider);
  }

  public static HvaAboutYourselfTracker newInstance(TrackingController.Factory factory,
      Bouncer bouncer) {
    return new HvaAboutYourselfTracker(factory, bouncer);
  }
}
