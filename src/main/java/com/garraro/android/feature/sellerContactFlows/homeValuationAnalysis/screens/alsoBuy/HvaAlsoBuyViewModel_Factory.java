/*
 * Builds HvaAlsoBuyViewModel objects for Dagger from providers of a metrics use case, a
 * buying-plans use case and the screen tracker. The constructor and create only store the
 * providers. get resolves one value from each provider, in declaration order, and passes them to
 * newInstance, which calls the view model's constructor.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy;

import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetBuyingPlansUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaAlsoBuyViewModel_Factory implements Factory<HvaAlsoBuyViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<GetBuyingPlansUseCase> getBuyingPlansUseCaseProvider;

  private final Provider<HvaAlsoBuyTracker> trackerProvider;

  public HvaAlsoBuyViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetBuyingPlansUseCase> getBuyingPlansUseCaseProvider,
      Provider<HvaAlsoBuyTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.getBuyingPlansUseCaseProvider = getBuyingPlansUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HvaAlsoBuyViewModel get() {
    // Returns a new view model on every call. The three dependencies are only as shared or as
    // fresh as their own providers make them.
    return newInstance(statsDUseCaseProvider.get(), getBuyingPlansUseCaseProvider.get(), trackerProvider.get());
  }

  public static HvaAlsoBuyViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetBuyingPlansUseCase> getBuyingPlansUseCaseProvider,
      Provider<HvaAlsoBuyTracker> trackerProvider) {
    return new HvaAlsoBuyViewModel_Factory(statsDUseCaseProvider, getBuyingPlansUseCaseProvider, trackerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold resolved dependencies.
   */
  public static HvaAlsoBuyViewModel newInstance(StatsDUseCase statsDUseCase,
      GetBuyingPlansUseCase getBuyingPlansUseCase, HvaAlsoBuyTracker tracker) {
    return new HvaAlsoBuyViewModel(statsDUseCase, getBuyingPlansUseCase, tracker);
  }
}
