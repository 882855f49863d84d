/*
 * Dagger factory that builds GetMortgageFooterCtaCopyUseCase from a Bouncer provider. get asks the
 * provider for a Bouncer on every call and passes it to newInstance, so each call yields a new use
 * case. create wraps a provider, and newInstance constructs a use case directly from a given
 * Bouncer.
 */
package com.garraro.android.core.util.bouncers;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMortgageFooterCtaCopyUseCase_Factory implements Factory<GetMortgageFooterCtaCopyUseCase> {
  private final Provider<Bouncer> bouncerProvider;

  public GetMortgageFooterCtaCopyUseCase_Factory(Provider<Bouncer> bouncerProvider) {
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public GetMortgageFooterCtaCopyUseCase get() {
    return newInstance(bouncerProvider.get());
  }

  public static GetMortgageFooterCtaCopyUseCase_Factory create(Provider<Bouncer> bouncerProvider) {
    return new GetMortgageFooterCtaCopyUseCase_Factory(bouncerProvider);
  }

  public static GetMortgageFooterCtaCopyUseCase newInstance(Bouncer bouncer) {
    return new GetMortgageFooterCtaCopyUseCase(bouncer);
  }
}
