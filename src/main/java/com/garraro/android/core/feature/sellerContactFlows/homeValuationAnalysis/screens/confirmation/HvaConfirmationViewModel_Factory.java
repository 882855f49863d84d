/*
 * Builds HvaConfirmationViewModel from three injected dependencies plus a listing id and an
 * inquiry id that only the caller knows. Because get needs those two runtime arguments, this class
 * does not implement Factory. HvaConfirmationViewModel_Factory_Impl forwards its create calls here
 * instead.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation;

import com.garraro.android.core.domain.MyHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class HvaConfirmationViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<HvaConfirmationTracker> trackerProvider;

  /**
   * Holds providers rather than instances, so no dependency is resolved until get runs.
   */
  public HvaConfirmationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<HvaConfirmationTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Resolves all three providers on every call and places the caller's listingId and inquiryId
   * between myHomeUseCase and tracker. Because newInstance always uses new, two calls give two
   * separate view models.
   */
  public HvaConfirmationViewModel get(String listingId, int inquiryId) {
    return newInstance(statsDUseCaseProvider.get(), myHomeUseCaseProvider.get(), listingId, inquiryId, trackerProvider.get());
  }

  public static HvaConfirmationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<HvaConfirmationTracker> trackerProvider) {
    return new HvaConfirmationViewModel_Factory(statsDUseCaseProvider, myHomeUseCaseProvider, trackerProvider);
  }

  public static HvaConfirmationViewModel newInstance(StatsDUseCase statsDUseCase,
      MyHomeUseCase myHomeUseCase, String listingId, int inquiryId,
      HvaConfirmationTracker tracker) {
    // Argument order must match the HvaConfirmationViewModel constructor, where guid and inquiryId
    // sit between myHomeUseCase and tracker.
    return new HvaConfirmationViewModel(statsDUseCase, myHomeUseCase, listingId, inquiryId, tracker);
  }
}
