/*
 * Builds HvaAlsoBuyViewModel instances for Dagger from providers of a StatsD use case, a
 * buying-plans use case and the screen's HvaAlsoBuyTracker. get() resolves the three providers and
 * passes them to newInstance(), which alone calls the view model constructor. A change to that
 * constructor must therefore be mirrored in this class's fields, constructor, create() and
 * newInstance().
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetBuyingPlansUseCase;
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
    // Providers are resolved in parameter order on every call, and a new view model is returned
    // each time; an exception from any provider aborts construction.
    return newInstance(statsDUseCaseProvider.get(), getBuyingPlansUseCaseProvider.get(), trackerProvider.get());
  }

  public static HvaAlsoBuyViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetBuyingPlansUseCase> getBuyingPlansUseCaseProvider,
      Provider<HvaAlsoBuyTracker> trackerProvider) {
    return new HvaAlsoBuyViewModel_Factory(statsDUseCaseProvider, getBuyingPlansUseCaseProvider, trackerProvider);
  }

  public static HvaAlsoBuyViewModel newInstance(StatsDUseCase statsDUseCase,
      GetBuyingPlansUseCase getBuyingPlansUseCase, HvaAlsoBuyTracker tracker) {
    return new HvaAlsoBuyViewModel(statsDUseCase, getBuyingPlansUseCase, tracker);
  }
}
