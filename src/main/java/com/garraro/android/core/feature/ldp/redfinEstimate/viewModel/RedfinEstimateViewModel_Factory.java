/*
 * Builds RedfinEstimateViewModel objects by combining one caller-supplied HomeDetailsViewModel
 * with nine dependencies drawn from Dagger providers. The providers are captured at construction
 * and resolved only inside get, so each view model receives whatever its providers return at that
 * moment. The class does not implement Dagger's Factory, because get needs the runtime argument.
 * RedfinEstimateViewModel_Factory_Impl wraps it to expose RedfinEstimateViewModel.Factory.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.viewModel;

import com.garraro.android.core.domain.AvmUseCase;
import com.garraro.android.core.feature.ldp.redfinEstimate.usecase.GetInsightTagDataUseCase;
import com.garraro.android.core.feature.ldp.redfinEstimate.utils.RedfinEstimateUtils;
import com.garraro.android.core.feature.ldp.rifttracker.RedfinEstimateRiftTracker;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.PhotosCalculator;
import com.garraro.android.core.util.StringResolver;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;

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
   * Stores the providers without calling them, so constructing this factory never builds any
   * dependency.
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
   * Calls each provider once per view model. The caller's HomeDetailsViewModel goes in second
   * place, matching the parameter order of newInstance and of the RedfinEstimateViewModel
   * constructor. If parameters are reordered there, this call must change with them.
   */
  public RedfinEstimateViewModel get(HomeDetailsViewModel homeDetailsViewModel) {
    return newInstance(statsDUseCaseProvider.get(), homeDetailsViewModel, getInsightTagDataUseCaseProvider.get(), riftTrackerProvider.get(), redfinEstimateUtilsProvider.get(), avmUseCaseProvider.get(), photosCalculatorProvider.get(), mobileConfigUseCaseProvider.get(), stringResolverProvider.get(), bouncerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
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
   * Constructs the view model straight from values already in hand. Its parameter order must stay
   * in step with the constructor call below.
   */
  public static RedfinEstimateViewModel newInstance(StatsDUseCase statsDUseCase,
      HomeDetailsViewModel homeDetailsViewModel, GetInsightTagDataUseCase getInsightTagDataUseCase,
      RedfinEstimateRiftTracker riftTracker, RedfinEstimateUtils redfinEstimateUtils,
      AvmUseCase avmUseCase, PhotosCalculator photosCalculator,
      MobileConfigUseCase mobileConfigUseCase, StringResolver stringResolver, Bouncer bouncer) {
    return new RedfinEstimateViewModel(statsDUseCase, homeDetailsViewModel, getInsightTagDataUseCase, riftTracker, redfinEstimateUtils, avmUseCase, photosCalculator, mobileConfigUseCase, stringResolver, bouncer);
  }
}
