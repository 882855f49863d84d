/*
 * Builds HvaWhySellViewModel from a StatsDUseCase, a GetSellingReasonsUseCase and an
 * HvaWhySellTracker. The constructor and create only store the three providers. get resolves them
 * and passes the results to newInstance, which calls the view model constructor.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetSellingReasonsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaWhySellViewModel_Factory implements Factory<HvaWhySellViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<GetSellingReasonsUseCase> getSellingReasonsUseCaseProvider;

  private final Provider<HvaWhySellTracker> trackerProvider;

  public HvaWhySellViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetSellingReasonsUseCase> getSellingReasonsUseCaseProvider,
      Provider<HvaWhySellTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.getSellingReasonsUseCaseProvider = getSellingReasonsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HvaWhySellViewModel get() {
    // Resolves the providers once per call, in constructor order, and each call yields a new view
    // model.
    return newInstance(statsDUseCaseProvider.get(), getSellingReasonsUseCaseProvider.get(), trackerProvider.get());
  }

  public static HvaWhySellViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetSellingReasonsUseCase> getSellingReasonsUseCaseProvider,
      Provider<HvaWhySellTracker> trackerProvider) {
    return new HvaWhySellViewModel_Factory(statsDUseCaseProvider, getSellingReasonsUseCaseProvider, trackerProvider);
  }

  /**
   * Arguments are passed by position, so this order must match the HvaWhySellViewModel
   * constructor.
   */
  public static HvaWhySellViewModel newInstance(StatsDUseCase statsDUseCase,
      GetSellingReasonsUseCase getSellingReasonsUseCase, HvaWhySellTracker tracker) {
    return new HvaWhySellViewModel(statsDUseCase, getSellingReasonsUseCase, tracker);
  }
}
