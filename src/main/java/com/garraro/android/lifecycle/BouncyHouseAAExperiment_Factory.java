/*
 * Builds BouncyHouseAAExperiment objects for Dagger from three providers. get pulls a Bouncer, a
 * BouncyHouse and a CollectDisposable and hands them to newInstance, which calls the constructor.
 * create wraps the providers into a factory, and newInstance lets callers that already hold the
 * three objects build one directly.
 */
package com.garraro.android.lifecycle;

import com.garraro.android.domain.BouncyHouse;
import com.garraro.android.rxjava.CollectDisposable;
import com.garraro.android.util.Bouncer;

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
    // Java evaluates arguments left to right, so bouncerProvider is asked first. If any provider
    // throws, no experiment is built and the providers after it are not called.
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
