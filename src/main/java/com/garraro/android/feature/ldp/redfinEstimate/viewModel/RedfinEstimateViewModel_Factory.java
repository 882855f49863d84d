/*
 * Assembles the estimate view model from nine injected dependencies plus one HomeDetailsViewModel
 * that the caller supplies at creation time. The constructor, or its static twin create(), stores
 * one Provider per injected dependency. get(homeDetailsViewModel) then asks each provider for a
 * value and hands the values, together with the caller's view model, to newInstance, which calls
 * the view model's constructor. The class does not implement Dagger's Factory interface because a
 * plain Provider cannot take a runtime argument. RedfinEstimateViewModel_Factory_Impl instead
 * exposes it behind the view model's own Factory interface.
 */
package com.garraro.android.feature.ldp.redfinEstimate.viewModel;

import com.garraro.android.domain.AvmUseCase;
import com.garraro.android.feature.ldp.redfinEstimate.usecase.GetInsightTagDataUseCase;
import com.garraro.android.feature.ldp.redfinEstimate.utils.RedfinEstimateUtils;
import com.garraro.android.feature.ldp.rifttracker.RedfinEstimateRiftTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.StringResolver;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import javax.inject.Provider;

public final class RedfinEstimateViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<GetInsightTagDataUseCase> getInsightTagDataUseCaseProvider;

  private final Provider<RedfinEstimateRiftTracker> riftTrackerProvider;

  private final Provider<RedfinEstimateUtils> redfinEstimateUtilsProvider;

  private final Provider<AvmUseCase> avmUseCaseProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers and resolves none of them, so building this factory creates no
   * dependency until get is called.
   */
  public RedfinEstimateViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetInsightTagDataUseCase> getInsightTagDataUseCaseProvider,
      Provider<RedfinEstimateRiftTracker> riftTrackerProvider,
      Provider<RedfinEstimateUtils> redfinEstimateUtilsProvider,
      Provider<AvmUseCase> avmUseCaseProvider, Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<StringResolver> stringResolverProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.getInsightTagDataUseCaseProvider = getInsightTagDataUseCaseProvider;
    this.riftTrackerProvider = riftTrackerProvider;
    this.redfinEstimateUtilsProvider = redfinEstimateUtilsProvider;
    this.avmUseCaseProvider = avmUseCaseProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Each call resolves every provider again in argument order, so each new view model gets
   * whatever instances the providers return at that moment. homeDetailsViewModel passes through
   * unchanged as the second constructor argument, between the stats use case and the insight-tag
   * use case.
   */
  public RedfinEstimateViewModel get(HomeDetailsViewModel homeDetailsViewModel) {
    return newInstance(statsDUseCaseProvider.get(), homeDetailsViewModel, getInsightTagDataUseCaseProvider.get(), riftTrackerProvider.get(), redfinEstimateUtilsProvider.get(), avmUseCaseProvider.get(), photosCalculatorProvider.get(), mobileConfigUseCaseProvider.get(), stringResolverProvider.get(), bouncerProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can build the factory without calling
   * new. The provider order here must match the constructor's.
   */
  public static RedfinEstimateViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetInsightTagDataUseCase> getInsightTagDataUseCaseProvider,
      Provider<RedfinEstimateRiftTracker> riftTrackerProvider,
      Provider<RedfinEstimateUtils> redfinEstimateUtilsProvider,
      Provider<AvmUseCase> avmUseCaseProvider, Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<StringResolver> stringResolverProvider, Provider<Bouncer> bouncerProvider) {
    return new RedfinEstimateViewModel_Factory(statsDUseCaseProvider, getInsightTagDataUseCaseProvider, riftTrackerProvider, redfinEstimateUtilsProvider, avmUseCaseProvider, photosCalculatorProvider, mobileConfigUseCaseProvider, stringResolverProvider, bouncerProvider);
  }

  /**
   * Takes resolved values rather than providers, so code that already holds concrete dependencies
   * can build the view model directly. The argument order mirrors the view model constructor.
   */
  public static RedfinEstimateViewModel newInstance(StatsDUseCase statsDUseCase,
      HomeDetailsViewModel homeDetailsViewModel,
      GetInsightTagDataUseCase getInsightTagDataUseCase,
      RedfinEstimateRiftTracker riftTracker, RedfinEstimateUtils redfinEstimateUtils,
      AvmUseCase avmUseCase, PhotosCalculator photosCalculator,
      MobileConfigUseCase mobileConfigUseCase, StringResolver stringResolver, Bouncer bouncer) {
    return new RedfinEstimateViewModel(statsDUseCase, homeDetailsViewModel, getInsightTagDataUseCase, riftTracker, redfinEstimateUtils, avmUseCase, photosCalculator, mobileConfigUseCase, stringResolver, bouncer);
  }
}
