/*
 * Builds DirectOfferViewModel for Dagger. The factory holds one provider per dependency and
 * resolves them only when get() runs, then passes the results to newInstance. create() wires the
 * providers in, and newInstance builds the view model straight from dependencies a caller already
 * holds.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectOfferViewModel_Factory implements Factory<DirectOfferViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public DirectOfferViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public DirectOfferViewModel get() {
    // Each call asks both providers again, in the constructor's parameter order, and returns a
    // newly constructed view model.
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get());
  }

  public static DirectOfferViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new DirectOfferViewModel_Factory(statsDUseCaseProvider, bouncerProvider);
  }

  public static DirectOfferViewModel newInstance(StatsDUseCase statsDUseCase, Bouncer bouncer) {
    return new DirectOfferViewModel(statsDUseCase, bouncer);
  }
}
