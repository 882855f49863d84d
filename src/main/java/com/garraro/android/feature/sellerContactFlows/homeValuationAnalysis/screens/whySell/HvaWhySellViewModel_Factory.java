/*
 * Supplies HvaWhySellViewModel to Dagger. It needs only injected dependencies: a StatsD use case,
 * a selling-reasons use case and a screen tracker. The providers are kept as given and resolved
 * only when get runs, so each get yields a separate view model. newInstance fixes the argument
 * order for the view model constructor, and both get and outside callers use it.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell;

import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetSellingReasonsUseCase;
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
    // Providers are read in constructor order: statsD, selling reasons, tracker. An exception from
    // any provider stops construction before the view model exists.
    return newInstance(statsDUseCaseProvider.get(), getSellingReasonsUseCaseProvider.get(), trackerProvider.get());
  }

  public static HvaWhySellViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetSellingReasonsUseCase> getSellingReasonsUseCaseProvider,
      Provider<HvaWhySellTracker> trackerProvider) {
    return new HvaWhySellViewModel_Factory(statsDUseCaseProvider, getSellingReasonsUseCaseProvider, trackerProvider);
  }

  public static HvaWhySellViewModel newInstance(StatsDUseCase statsDUseCase,
      GetSellingReasonsUseCase getSellingReasonsUseCase, HvaWhySellTracker tracker) {
    return new HvaWhySellViewModel(statsDUseCase, getSellingReasonsUseCase, tracker);
  }
}
