/*
 * Builds SyhAboutYourselfTracker objects for Dagger from a TrackingController.Factory provider and
 * a Bouncer provider, storing both at construction and resolving them only inside get.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyhAboutYourselfTracker_Factory implements Factory<SyhAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SyhAboutYourselfTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<Bouncer> bouncerProvider) {
    this.factoryProvider = factoryProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SyhAboutYourselfTracker get() {
    // Both providers are resolved anew on each call, and newInstance forwards the values in the
    // order the tracker constructor lists them: the factory first, then the Bouncer.
    return newInstance(factoryProvider.get(), bouncerProvider.get());
  }

  public static SyhAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider, Provider<Bouncer> bouncerProvider) {
    return new SyhAboutYourselfTracker_Factory(factoryProvider, bouncerProvider);
  }

  /**
   * Builds the tracker from values that are already resolved, so no providers are needed on this
   * path.
   */
  public static SyhAboutYourselfTracker newInstance(TrackingController.Factory factory,
      Bouncer bouncer) {
    return new SyhAboutYourselfTracker(factory, bouncer);
  }
}
