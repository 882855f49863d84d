/*
 * Builds RefiYourCreditProfileTracker objects for dependency injection: get() asks both providers
 * for a value and passes them to newInstance, which calls the tracker's constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiYourCreditProfileTracker_Factory implements Factory<RefiYourCreditProfileTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RefiYourCreditProfileTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<Bouncer> bouncerProvider) {
    this.factoryProvider = factoryProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RefiYourCreditProfileTracker get() {
    // The providers are read in constructor order, factory first and then bouncer, and a new
    // tracker is built on every call.
    return newInstance(factoryProvider.get(), bouncerProvider.get());
  }

  public static RefiYourCreditProfileTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider, Provider<Bouncer> bouncerProvider) {
    return new RefiYourCreditProfileTracker_Factory(factoryProvider, bouncerProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static RefiYourCreditProfileTracker newInstance(TrackingController.Factory factory,
      Bouncer bouncer) {
    return new RefiYourCreditProfileTracker(factory, bouncer);
  }
}
