/*
 * Builds HvaHowSoonViewModel from six injected dependencies: stats, display utilities, tracker,
 * sell-timelines use case, resources and bouncer. The constructor and create only store the
 * providers. get resolves each one and hands the results to newInstance, which calls the view
 * model constructor. It takes no runtime arguments, so it fits the plain Factory interface, unlike
 * the confirmation view model's factory.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetSellTimelinesUseCase;
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaResources;
import com.garraro.android.core.util.Bouncer;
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

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Storing providers rather than instances defers every lookup until a view model is actually
   * requested.
   */
  public HvaHowSoonViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<HvaHowSoonTracker> trackerProvider,
      Provider<GetSellTimelinesUseCase> getSellTimelinesUseCaseProvider,
      Provider<HvaResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.getSellTimelinesUseCaseProvider = getSellTimelinesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public HvaHowSoonViewModel get() {
    // Providers are resolved once per call, in constructor order. Whether a dependency is shared
    // or new therefore depends on how it is bound, not on this class.
    return newInstance(statsDUseCaseProvider.get(), displayUtilProvider.get(), trackerProvider.get(), getSellTimelinesUseCaseProvider.get(), resourcesProvider.get(), bouncerProvider.get());
  }

  public static HvaHowSoonViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<HvaHowSoonTracker> trackerProvider,
      Provider<GetSellTimelinesUseCase> getSellTimelinesUseCaseProvider,
      Provider<HvaResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    return new HvaHowSoonViewModel_Factory(statsDUseCaseProvider, displayUtilProvider, trackerProvider, getSellTimelinesUseCaseProvider, resourcesProvider, bouncerProvider);
  }

  /**
   * newInstance passes its arguments by position, so this parameter order must mirror the
   * HvaHowSoonViewModel constructor.
   */
  public static HvaHowSoonViewModel newInstance(StatsDUseCase statsDUseCase,
      DisplayUtil displayUtil, HvaHowSoonTracker tracker,
      GetSellTimelinesUseCase getSellTimelinesUseCase, HvaResources resources, Bouncer bouncer) {
    return new HvaHowSoonViewModel(statsDUseCase, displayUtil, tracker, getSellTimelinesUseCase, resources, bouncer);
  }
}
