/*
 * Supplies HvaAlsoBuyViewModel objects to Dagger from a buying-plans use case and the screen's
 * tracker. Providers are stored at construction and read only in get. get resolves both and passes
 * them through newInstance to the view model constructor, so every get call yields a new view
 * model.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetBuyingPlansUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaAlsoBuyViewModel_Factory implements Factory<HvaAlsoBuyViewModel> {
  private final Provider<GetBuyingPlansUseCase> getBuyingPlansUseCaseProvider;

  private final Provider<HvaAlsoBuyTracker> trackerProvider;

  public HvaAlsoBuyViewModel_Factory(
      Provider<GetBuyingPlansUseCase> getBuyingPlansUseCaseProvider,
      Provider<HvaAlsoBuyTracker> trackerProvider) {
    this.getBuyingPlansUseCaseProvider = getBuyingPlansUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HvaAlsoBuyViewModel get() {
    // The use case is resolved before the tracker, and each is fetched anew on every call.
    return newInstance(getBuyingPlansUseCaseProvider.get(), trackerProvider.get());
  }

  public static HvaAlsoBuyViewModel_Factory create(
      Provider<GetBuyingPlansUseCase> getBuyingPlansUseCaseProvider,
      Provider<HvaAlsoBuyTracker> trackerProvider) {
    return new HvaAlsoBuyViewModel_Factory(getBuyingPlansUseCaseProvider, trackerProvider);
  }

  public static HvaAlsoBuyViewModel newInstance(GetBuyingPlansUseCase getBuyingPlansUseCase,
      HvaAlsoBuyTracker tracker) {
    return new HvaAlsoBuyViewModel(getBuyingPlansUseCase, tracker);
  }
}
