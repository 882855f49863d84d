/*
 * Builds TuneRecommendationsViewModel objects for Dagger from an InstantRecommendationsUseCase and
 * a MaxPriceConverter. create wraps two providers in a new factory. Each get call pulls one value
 * from each provider, use case first and converter second, and passes them to newInstance, which
 * runs the constructor. Callers that already hold both dependencies can call newInstance directly
 * and skip the providers.
 */
package com.garraro.feature.feed.ui.viewModel.tune;

import com.garraro.feature.feed.ui.logic.InstantRecommendationsUseCase;
import com.garraro.feature.feed.ui.logic.MaxPriceConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TuneRecommendationsViewModel_Factory implements Factory<TuneRecommendationsViewModel> {
  // Stored at construction and read again on every get, so each view model gets whatever this
  // provider yields at that moment.
  private final Provider<InstantRecommendationsUseCase> instantRecommendationsUseCaseProvider;

  private final Provider<MaxPriceConverter> priceConverterProvider;

  public TuneRecommendationsViewModel_Factory(
      Provider<InstantRecommendationsUseCase> instantRecommendationsUseCaseProvider,
      Provider<MaxPriceConverter> priceConverterProvider) {
    this.instantRecommendationsUseCaseProvider = instantRecommendationsUseCaseProvider;
    this.priceConverterProvider = priceConverterProvider;
  }

  @Override
  public TuneRecommendationsViewModel get() {
    // Returns a new view model on every call; whether the two dependencies are shared depends on
    // how their providers are scoped.
    return newInstance(instantRecommendationsUseCaseProvider.get(), priceConverterProvider.get());
  }

  public static TuneRecommendationsViewModel_Factory create(
      Provider<InstantRecommendationsUseCase> instantRecommendationsUseCaseProvider,
      Provider<MaxPriceConverter> priceConverterProvider) {
    return new TuneRecommendationsViewModel_Factory(instantRecommendationsUseCaseProvider, priceConverterProvider);
  }

  public static TuneRecommendationsViewModel newInstance(
      InstantRecommendationsUseCase instantRecommendationsUseCase, MaxPriceConverter priceConverter) {
    // Arguments go to the constructor in the same order they are received.
    return new TuneRecommendationsViewModel(instantRecommendationsUseCase, priceConverter);
  }
}
