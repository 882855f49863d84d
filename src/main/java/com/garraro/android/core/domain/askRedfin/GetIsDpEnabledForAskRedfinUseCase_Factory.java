/*
 * Dagger factory that creates a GetIsDpEnabledForAskRedfinUseCase from a single Bouncer provider.
 */
package com.garraro.android.core.domain.askRedfin;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetIsDpEnabledForAskRedfinUseCase_Factory implements Factory<GetIsDpEnabledForAskRedfinUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public GetIsDpEnabledForAskRedfinUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public GetIsDpEnabledForAskRedfinUseCase get() {
    // Each call fetches a Bouncer from the provider and constructs a new use case; the factory
    // keeps no instance of its own.
    return newInstance(bouncerProvider.get());
  }

  public static GetIsDpEnabledForAskRedfinUseCase_Factory create(Provider<Bouncer> bouncerProvider) {
    return new GetIsDpEnabledForAskRedfinUseCase_Factory(bouncerProvider);
  }

  /**
   * Builds the use case straight from a resolved Bouncer, with no provider involved.
   */
  public static GetIsDpEnabledForAskRedfinUseCase newInstance(Bouncer bouncer) {
    return new GetIsDpEnabledForAskRedfinUseCase(bouncer);
  }
}
