/*
 * Builds BouncyHouseAAExperiment objects for Dagger from three providers: a Bouncer, a BouncyHouse
 * and a CollectDisposable. create wraps the providers once. get is then called whenever an
 * instance is needed. newInstance is the plain construction path for callers that already hold the
 * three values.
 */
package com.garraro.android.core.lifecycle;

import com.garraro.android.core.domain.BouncyHouse;
import com.garraro.android.core.rxjava.CollectDisposable;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BouncyHouseAAExperiment_Factory implements Factory<BouncyHouseAAExperiment> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<BouncyHouse> bouncyHouseProvider;

  private final Provider<CollectDisposable> collectDisposableProvider;

  public BouncyHouseAAExperiment_Factory(Provider<Bouncer> bouncerProvider,
      Provider<BouncyHouse> bouncyHouseProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    this.bouncerProvider = bouncerProvider;
    this.bouncyHouseProvider = bouncyHouseProvider;
    this.collectDisposableProvider = collectDisposableProvider;
  }

  @Override
  public BouncyHouseAAExperiment get() {
    // Each call asks all three providers again, so whether instances share dependencies depends on
    // how those providers are scoped. The values are passed in constructor order.
    return newInstance(bouncerProvider.get(), bouncyHouseProvider.get(), collectDisposableProvider.get());
  }

  public static BouncyHouseAAExperiment_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<BouncyHouse> bouncyHouseProvider,
      Provider<CollectDisposable> collectDisposableProvider) {
    return new BouncyHouseAAExperiment_Factory(bouncerProvider, bouncyHouseProvider, collectDisposableProvider);
  }

  public static BouncyHouseAAExperiment newInstance(Bouncer bouncer, BouncyHouse bouncyHouse,
      CollectDisposable collectDisposable) {
    return new BouncyHouseAAExperiment(bouncer, bouncyHouse, collectDisposable);
  }
}
