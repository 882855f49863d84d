/*
 * Builds PopularHomesViewModel instances for Dagger from providers of StatsDUseCase,
 * PopularHomesUseCase and Bouncer. The factory keeps the three providers. On each get() it pulls
 * one value from each provider and passes them to newInstance, which calls the constructor. The
 * static create method gives another way to build the factory from the same providers.
 */
package com.garraro.android.core.viewmodel.feed;

import com.garraro.android.core.domain.feed.PopularHomesUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularHomesViewModel_Factory implements Factory<PopularHomesViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<PopularHomesUseCase> popularHomesUseCaseProvider;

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
    // Providers are read at call time, not when the factory is built, so every get() yields a new
    // view model. The argument order must follow the constructor's parameters.
    return newInstance(statsDUseCaseProvider.get(), popularHomesUseCaseProvider.get(), bouncerProvider.get());
  }

  public static PopularHomesViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<PopularHomesUseCase> popularHomesUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new PopularHomesViewModel_Factory(statsDUseCaseProvider, popularHomesUseCaseProvider, bouncerProvider);
  }

  /**
   * Static, so the view model can be built straight from the three dependencies without any
   * Provider.
   */
  public static PopularHomesViewModel newInstance(StatsDUseCase statsDUseCase,
      PopularHomesUseCase popularHomesUseCase, Bouncer bouncer) {
    return new PopularHomesViewModel(statsDUseCase, popularHomesUseCase, bouncer);
  }
}
