/*
 * Supplies HvaWhySellViewModel objects to Dagger from two stored providers, one for
 * GetSellingReasonsUseCase and one for HvaWhySellTracker. create builds the factory from those
 * providers. get resolves both and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetSellingReasonsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaWhySellViewModel_Factory implements Factory<HvaWhySellViewModel> {
  private final Provider<GetSellingReasonsUseCase> getSellingReasonsUseCaseProvider;

  private final Provider<HvaWhySellTracker> trackerProvider;

  public HvaWhySellViewModel_Factory(
      Provider<GetSellingReasonsUseCase> getSellingReasonsUseCaseProvider,
      Provider<HvaWhySellTracker> trackerProvider) {
    this.getSellingReasonsUseCaseProvider = getSellingReasonsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HvaWhySellViewModel get() {
    // Both providers are asked on every call, use case first, so a new view model is built each
    // time with nothing cached.
    return newInstance(getSellingReasonsUseCaseProvider.get(), trackerProvider.get());
  }

  public static HvaWhySellViewModel_Factory create(
      Provider<GetSellingReasonsUseCase> getSellingReasonsUseCaseProvider,
      Provider<HvaWhySellTracker> trackerProvider) {
    return new HvaWhySellViewModel_Factory(getSellingReasonsUseCaseProvider, trackerProvider);
  }

  public static HvaWhySellViewModel newInstance(GetSellingReasonsUseCase getSellingReasonsUseCase,
      HvaWhySellTracker tracker) {
    return new HvaWhySellViewModel(getSellingReasonsUseCase, tracker);
  }
}
