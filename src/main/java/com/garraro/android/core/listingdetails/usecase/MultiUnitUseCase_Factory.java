/*
 * Builds MultiUnitUseCase instances for Dagger by resolving a Bouncer from the stored provider
 * inside get() and passing it to newInstance; create wraps a provider, and newInstance takes a
 * ready Bouncer.
 */
package com.garraro.android.core.listingdetails.usecase;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiUnitUseCase_Factory implements Factory<MultiUnitUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public MultiUnitUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public MultiUnitUseCase get() {
    // The Bouncer is looked up per call, not when the factory is built.
    return newInstance(bouncerProvider.get());
  }

  public static MultiUnitUseCase_Factory create(Provider<Bouncer> bouncerProvider) {
    return new MultiUnitUseCase_Factory(bouncerProvider);
  }

  public static MultiUnitUseCase newInstance(Bouncer bouncer) {
    return new MultiUnitUseCase(bouncer);
  }
}
