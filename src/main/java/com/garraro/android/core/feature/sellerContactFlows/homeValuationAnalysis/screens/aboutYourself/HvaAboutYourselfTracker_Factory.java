/*
 * Dagger factory that creates HvaAboutYourselfTracker instances from a TrackingController.Factory
 * provider and a Bouncer provider, resolving both on every get() call.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Each call builds a new tracker object; whether the TrackingController.Factory and Bouncer
    // passed in are shared or new depends on how their providers are bound.
    return newInstance(factoryProvider.get(), bouncerProvider.get());
  }

  public static HvaAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider, Provider<Bouncer> bouncerProvider) {
    return new HvaAboutYourselfTracker_Factory(factoryProvider, bouncerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static HvaAboutYourselfTracker newInstance(TrackingController.Factory factory,
      Bouncer bouncer) {
    return new HvaAboutYourselfTracker(factory, bouncer);
  }
}
