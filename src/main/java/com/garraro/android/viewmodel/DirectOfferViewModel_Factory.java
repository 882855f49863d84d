/*
 * Supplies DirectOfferViewModel instances to dagger. get resolves the StatsDUseCase and Bouncer
 * providers, in that order, and newInstance passes them to the constructor, so every get returns a
 * new view model.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectOfferViewModel_Factory implements Factory<DirectOfferViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Holds the two providers unresolved; the objects are fetched only inside get, once per call.
   */
  public DirectOfferViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public DirectOfferViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get());
  }

  public static DirectOfferViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new DirectOfferViewModel_Factory(statsDUseCaseProvider, bouncerProvider);
  }

  /**
   * Usable directly with concrete objects, bypassing the providers entirely; the two parameter
   * types differ, so swapped arguments do not compile.
   */
  public static DirectOfferViewModel newInstance(StatsDUseCase statsDUseCase, Bouncer bouncer) {
    return new DirectOfferViewModel(statsDUseCase, bouncer);
  }
}
