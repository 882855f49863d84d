/*
 * Supplies HvaHowSoonViewModel to Dagger with every constructor argument injected, unlike the
 * confirmation screen's factory, which also takes caller values. The five providers are stored at
 * construction and resolved only inside get. Each get therefore builds a new view model from
 * whatever each provider returns at that moment. The constructor and create are interchangeable
 * ways to obtain the factory, while newInstance is the one place where argument order against the
 * view model constructor is fixed.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon;

import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetSellTimelinesUseCase;
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaResources;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaHowSoonViewModel_Factory implements Factory<HvaHowSoonViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<HvaHowSoonTracker> trackerProvider;

  private final Provider<GetSellTimelinesUseCase> getSellTimelinesUseCaseProvider;

  private final Provider<HvaResources> resourcesProvider;

  public HvaHowSoonViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<HvaHowSoonTracker> trackerProvider,
      Provider<GetSellTimelinesUseCase> getSellTimelinesUseCaseProvider,
      Provider<HvaResources> resourcesProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.getSellTimelinesUseCaseProvider = getSellTimelinesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HvaHowSoonViewModel get() {
    // Providers are queried left to right: statsD, displayUtil, tracker, sell timelines,
    // resources. If any of them throws, no view model is built.
    return newInstance(statsDUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), getSellTimelinesUseCaseProvider.get(), resourcesProvider.get());
  }

  public static HvaHowSoonViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<HvaHowSoonTracker> trackerProvider,
      Provider<GetSellTimelinesUseCase> getSellTimelinesUseCaseProvider,
      Provider<HvaResources> resourcesProvider) {
    return new HvaHowSoonViewModel_Factory(statsDUseCaseProvider, displayUtilProvider, trackerProvider, getSellTimelinesUseCaseProvider, resourcesProvider);
  }

  /**
   * Parameter order must match HvaHowSoonViewModel's constructor. A new dependency there needs a
   * matching provider field, constructor parameter, create parameter and get argument here.
   */
  public static HvaHowSoonViewModel newInstance(StatsDUseCase statsDUseCase,
      DisplayUtil displayUtil, HvaHowSoonTracker tracker,
      GetSellTimelinesUseCase getSellTimelinesUseCase, HvaResources resources) {
    return new HvaHowSoonViewModel(statsDUseCase, displayUtil, tracker, getSellTimelinesUseCase, resources);
  }
}
