/*
 * Supplies PopularHomesViewModel objects to Dagger from providers of a stats use case, a popular
 * homes use case and a Bouncer. get resolves each provider once and forwards the values to
 * newInstance, which runs the constructor; create just stores the providers in a new factory.
 */
package com.garraro.android.viewmodel.feed;

import com.garraro.android.domain.feed.PopularHomesUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularHomesViewModel_Factory implements Factory<PopularHomesViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<PopularHomesUseCase> popularHomesUseCaseProvider;

  /**
   * Held as a provider like the others, so a fresh lookup happens on each get.
   */
  private final Provider<Bouncer> bouncerProvider;

  public PopularHomesViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.popularHomesUseCaseProvider = popularHomesUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public PopularHomesViewModel get() {
    // Resolution order is stats, popular homes, then Bouncer; an exception from any provider
    // aborts creation.
    return newInstance(statsDUseCaseProvider.get(), popularHomesUseCaseProvider.get(), bouncerProvider.get());
  }

  public static PopularHomesViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new PopularHomesViewModel_Factory(statsDUseCaseProvider, popularHomesUseCaseProvider, bouncerProvider);
  }

  public static PopularHomesViewModel newInstance(StatsDUseCase statsDUseCase, PopularHomesUseCase popularHomesUseCase,
      Bouncer bouncer) {
    return new PopularHomesViewModel(statsDUseCase, popularHomesUseCase, bouncer);
  }
}
