/*
 * Builds TuneRecommendationsViewModel instances for Dagger from three providers: a StatsD use
 * case, an instant recommendations use case and a max price converter. create wraps the providers
 * in a factory, and each get reads every provider and hands the values to newInstance, which calls
 * the view model constructor in that fixed order.
 */
package com.garraro.android.viewmodel.feed.tune;

import com.garraro.android.domain.feed.InstantRecommendationsUseCase;
import com.garraro.android.domain.feed.MaxPriceConverter;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuneRecommendationsViewModel_Factory implements Factory<TuneRecommendationsViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<InstantRecommendationsUseCase> instantRecommendationsUseCaseProvider;

  private final Provider<MaxPriceConverter> priceConverterProvider;

  public TuneRecommendationsViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<InstantRecommendationsUseCase> instantRecommendationsUseCaseProvider,
      Provider<MaxPriceConverter> priceConverterProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.instantRecommendationsUseCaseProvider = instantRecommendationsUseCaseProvider;
    this.priceConverterProvider = priceConverterProvider;
  }

  @Override
  public TuneRecommendationsViewModel get() {
    // Providers are read on every call rather than cached here, so whether two view models share a
    // dependency depends on how that dependency is bound.
    return newInstance(statsDUseCaseProvider.get(), instantRecommendationsUseCaseProvider.get(), priceConverterProvider.get());
  }

  public static TuneRecommendationsViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<InstantRecommendationsUseCase> instantRecommendationsUseCaseProvider,
      Provider<MaxPriceConverter> priceConverterProvider) {
    return new TuneRecommendationsViewModel_Factory(statsDUseCaseProvider, instantRecommendationsUseCaseProvider, priceConverterProvider);
  }

  /**
   * Builds the view model from values already in hand, without any provider.
   */
  public static TuneRecommendationsViewModel newInstance(StatsDUseCase statsDUseCase,
      InstantRecommendationsUseCase instantRecommendationsUseCase, MaxPriceConverter priceConverter) {
    return new TuneRecommendationsViewModel(statsDUseCase, instantRecommendationsUseCase, priceConverter);
  }
}
