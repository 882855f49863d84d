/*
 * Implements TourInsightsViewModel.Factory by forwarding each create call, with its two arguments
 * unchanged, to TourInsightsViewModel_Factory.get.
 */
package com.garraro.android.feature.ldp.tour.viewModels;

import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TourInsightsViewModel_Factory_Impl implements TourInsightsViewModel.Factory {
  private final TourInsightsViewModel_Factory delegateFactory;

  TourInsightsViewModel_Factory_Impl(TourInsightsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TourInsightsViewModel create(HomeDetailsViewModel homeDetailsViewModel,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    return delegateFactory.get(homeDetailsViewModel, searchResultDisplayHelperUtil);
  }

  /**
   * Wraps a single adapter in InstanceFactory, so injection hands out that same Factory object on
   * every request. The adapter holds no state besides its delegate.
   */
  public static Provider<TourInsightsViewModel.Factory> create(
      TourInsightsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TourInsightsViewModel_Factory_Impl(delegateFactory));
  }
}
