/*
 * Builds IsEarlyAccessRedfinListingUseCase instances for Dagger. get() asks the stored provider
 * for a Bouncer and hands it to newInstance, which calls the constructor. create wraps a provider
 * in a new factory, while newInstance serves callers that already hold a Bouncer.
 */
package com.garraro.android.core.listingdetails.usecase;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsEarlyAccessRedfinListingUseCase_Factory implements Factory<IsEarlyAccessRedfinListingUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public IsEarlyAccessRedfinListingUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public IsEarlyAccessRedfinListingUseCase get() {
    // Builds a new use case on every call, with a Bouncer looked up at that moment.
    return newInstance(bouncerProvider.get());
  }

  public static IsEarlyAccessRedfinListingUseCase_Factory create(
      Provider<Bouncer> bouncerProvider) {
    return new IsEarlyAccessRedfinListingUseCase_Factory(bouncerProvider);
  }

  public static IsEarlyAccessRedfinListingUseCase newInstance(Bouncer bouncer) {
    return new IsEarlyAccessRedfinListingUseCase(bouncer);
  }
}
