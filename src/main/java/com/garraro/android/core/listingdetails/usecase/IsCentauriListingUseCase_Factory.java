/*
 * Builds IsCentauriListingUseCase objects from a Bouncer provider, resolving it once per get() and
 * returning a new use case each time. Other factories in this package take this use case as an
 * input.
 */
package com.garraro.android.core.listingdetails.usecase;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsCentauriListingUseCase_Factory implements Factory<IsCentauriListingUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public IsCentauriListingUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public IsCentauriListingUseCase get() {
    return newInstance(bouncerProvider.get());
  }

  public static IsCentauriListingUseCase_Factory create(Provider<Bouncer> bouncerProvider) {
    return new IsCentauriListingUseCase_Factory(bouncerProvider);
  }

  /**
   * Direct construction from a resolved Bouncer; get() goes through this method.
   */
  public static IsCentauriListingUseCase newInstance(Bouncer bouncer) {
    return new IsCentauriListingUseCase(bouncer);
  }
}
