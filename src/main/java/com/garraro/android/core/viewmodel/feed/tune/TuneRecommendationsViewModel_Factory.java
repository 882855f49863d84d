/*
 * Builds TuneRecommendationsViewModel instances for Dagger from providers of StatsDUseCase,
 * InstantRecommendationsUseCase and MaxPriceConverter. The last two types come from the
 * com.garraro.feature.feed.ui.logic package. Each get() takes one value from every provider and
 * passes them to newInstance, which runs the constructor. The static create method builds the
 * factory from the same providers.
 */
package com.garraro.android.core.viewmodel.feed.tune;

import com.garraro.feature.feed.ui.logic.InstantRecommendationsUseCase;
import com.garraro.feature.feed.ui.logic.MaxPriceConverter;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuneRecommendationsViewModel_Factory implements Factory<TuneRecommendationsViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<InstantRecommendationsUseCase> instantRecommendationsUseCaseProvider;

  /**
   * Holds the MaxPriceConverter provider even though the field is named priceConverterProvider. It
   * is passed as the third constructor argument.
   */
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
    // Every call asks each provider again and builds a new view model. The value order must match
    // the constructor's parameters.
    return newInstance(statsDUseCaseProvider.get(), instantRecommendationsUseCaseProvider.get(), priceConverterProvider.get());
  }

  public static TuneRecommendationsViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<InstantRecommendationsUseCase> instantRecommendationsUseCaseProvider,
      Provider<MaxPriceConverter> priceConverterProvider) {
    return new TuneRecommendationsViewModel_Factory(statsDUseCaseProvider, instantRecommendationsUseCaseProvider, priceConverterProvider);
  }

  /**
   * Static, so callers holding the three dependencies can build the view model directly, without
   * providers.
   */
  public static TuneRecommendationsViewModel newInstance(StatsDUseCase statsDUseCase,
      InstantRecommendationsUseCase instantRecommendationsUseCase, MaxPriceConverter priceConverter) {
    return new TuneRecommendationsViewModel(statsDUseCase, instantRecommendationsUseCase, priceConverter);
  }
}
