/*
 * Builds PurchaseYourCreditProfileTracker from a TrackingController.Factory and a Bouncer. The
 * constructor and create() store both providers, and get() resolves them and passes them to
 * newInstance().
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseYourCreditProfileTracker_Factory implements Factory<PurchaseYourCreditProfileTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  public PurchaseYourCreditProfileTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider, Provider<Bouncer> bouncerProvider) {
    this.factoryProvider = factoryProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PurchaseYourCreditProfileTracker get() {
    // Every call yields a new tracker, with the factory fetched before the Bouncer. The executor
    // and view model factories each take their own tracker provider, so whether they share one
    // tracker depends on that provider's binding.
    return newInstance(factoryProvider.get(), bouncerProvider.get());
  }

  public static PurchaseYourCreditProfileTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider, Provider<Bouncer> bouncerProvider) {
    return new PurchaseYourCreditProfileTracker_Factory(factoryProvider, bouncerProvider);
  }

  public static PurchaseYourCreditProfileTracker newInstance(
      TrackingController.Factory factory, Bouncer bouncer) {
    return new PurchaseYourCreditProfileTracker(factory, bouncer);
  }
}
