/*
 * Dagger factory for GetFavoritesTabbedActivityInterfaceUseCase that keeps a Bouncer provider from
 * construction. The static create method builds the factory, and newInstance builds the use case
 * from a Bouncer that is passed in directly.
 */
package com.garraro.android.core.modules.favorites;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFavoritesTabbedActivityInterfaceUseCase_Factory implements Factory<GetFavoritesTabbedActivityInterfaceUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public GetFavoritesTabbedActivityInterfaceUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public GetFavoritesTabbedActivityInterfaceUseCase get() {
    // Each call asks the provider for a Bouncer and constructs a new use case, so instances are
    // not shared.
    return newInstance(bouncerProvider.get());
  }

  public static GetFavoritesTabbedActivityInterfaceUseCase_Factory create(
      Provider<Bouncer> bouncerProvider) {
    return new GetFavoritesTabbedActivityInterfaceUseCase_Factory(bouncerProvider);
  }

  public static GetFavoritesTabbedActivityInterfaceUseCase newInstance(Bouncer bouncer) {
    return new GetFavoritesTabbedActivityInterfaceUseCase(bouncer);
  }
}
