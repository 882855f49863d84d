/*
 * Implements TourInsightsViewModel.Factory by handing both create arguments to
 * TourInsightsViewModel_Factory.get, which adds the injected dependencies.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels;

import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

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

  public static Provider<TourInsightsViewModel.Factory> create(
      TourInsightsViewModel_Factory delegateFactory) {
    // A single Impl is wrapped, so the returned Provider gives out the same factory object on
    // every get, all backed by the one delegate passed in.
    return InstanceFactory.create(new TourInsightsViewModel_Factory_Impl(delegateFactory));
  }
}
