/*
 * Supplies HvaHowSoonViewModel objects to Dagger by holding one provider for each constructor
 * dependency: DisplayUtil, HvaHowSoonTracker, GetSellTimelinesUseCase, HvaResources and Bouncer.
 * The static create builds the factory from those providers. get resolves all five and hands them
 * to newInstance, which calls the constructor directly, so a view model can also be built from
 * plain instances.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetSellTimelinesUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaHowSoonViewModel_Factory implements Factory<HvaHowSoonViewModel> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<HvaHowSoonTracker> trackerProvider;

  private final Provider<GetSellTimelinesUseCase> getSellTimelinesUseCaseProvider;

  private final Provider<HvaResources> resourcesProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * create and newInstance pass values by position, so the parameter order here, in create and in
   * newInstance must stay aligned with the view model constructor.
   */
  public HvaHowSoonViewModel_Factory(Provider<DisplayUtil> displayUtilProvider,
      Provider<HvaHowSoonTracker> trackerProvider,
      Provider<GetSellTimelinesUseCase> getSellTimelinesUseCaseProvider,
      Provider<HvaResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.getSellTimelinesUseCaseProvider = getSellTimelinesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public HvaHowSoonViewModel get() {
    // Java evaluates arguments left to right, so the five providers are asked in constructor
    // order. Each call builds a new view model and caches nothing. If a provider throws,
    // construction stops before the view model constructor runs.
    return newInstance(displayUtilProvider.get(), trackerProvider.get(), getSellTimelinesUseCaseProvider.get(), resourcesProvider.get(), bouncerProvider.get());
  }

  public static HvaHowSoonViewModel_Factory create(Provider<DisplayUtil> displayUtilProvider,
      Provider<HvaHowSoonTracker> trackerProvider,
      Provider<GetSellTimelinesUseCase> getSellTimelinesUseCaseProvider,
      Provider<HvaResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    return new HvaHowSoonViewModel_Factory(displayUtilProvider, trackerProvider, getSellTimelinesUseCaseProvider, resourcesProvider, bouncerProvider);
  }

  public static HvaHowSoonViewModel newInstance(DisplayUtil displayUtil,
      HvaHowSoonTracker tracker, GetSellTimelinesUseCase getSellTimelinesUseCase,
      HvaResources resources, Bouncer bouncer) {
    return new HvaHowSoonViewModel(displayUtil, tracker, getSellTimelinesUseCase, resources, bouncer);
  }
}
