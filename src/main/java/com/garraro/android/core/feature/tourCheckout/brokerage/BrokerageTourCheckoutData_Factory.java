/*
 * Builds BrokerageTourCheckoutData from a single Bouncer provider. get() resolves the provider on
 * every call and returns a new data object, while create and newInstance are static paths taking,
 * respectively, the provider or a ready Bouncer.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrokerageTourCheckoutData_Factory implements Factory<BrokerageTourCheckoutData> {
  private final Provider<Bouncer> bouncerProvider;

  public BrokerageTourCheckoutData_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public BrokerageTourCheckoutData get() {
    return newInstance(bouncerProvider.get());
  }

  public static BrokerageTourCheckoutData_Factory create(Provider<Bouncer> bouncerProvider) {
    return new BrokerageTourCheckoutData_Factory(bouncerProvider);
  }

  public static BrokerageTourCheckoutData newInstance(Bouncer bouncer) {
    return new BrokerageTourCheckoutData(bouncer);
  }
}
