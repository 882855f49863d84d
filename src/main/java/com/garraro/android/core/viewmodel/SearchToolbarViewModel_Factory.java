/*
 * Builds a SearchToolbarViewModel from eight Dagger providers and one TrackingController that the
 * caller passes to get. The constructor and create only store the providers, so no dependency is
 * resolved until get runs. Each get call asks every provider once and passes nine arguments to
 * newInstance, which calls the view model's constructor. SearchToolbarViewModel_Factory_Impl wraps
 * this class so callers reach it through SearchToolbarViewModel.Factory.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.domain.SearchToolbarUseCase;
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.searchparams.SearchQueryParamUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

/**
 * Implements no Factory interface because a view model can only be built once the caller supplies
 * a TrackingController.
 */
public final class SearchToolbarViewModel_Factory {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<SearchToolbarUseCase> searchToolbarUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  /**
   * Only keeps the providers; building this factory calls none of them.
   */
  public SearchToolbarViewModel_Factory(Provider<Bouncer> bouncerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchToolbarUseCase> searchToolbarUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.bouncerProvider = bouncerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.searchToolbarUseCaseProvider = searchToolbarUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.searchQueryParamUseCaseProvider = searchQueryParamUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  public SearchToolbarViewModel get(TrackingController trackingController) {
    // Arguments go in constructor order: bouncer, saved search, search toolbar, off-market, home
    // search, experiment tracker, then the caller's trackingController, then search query params
    // and mobile config. The controller is seventh because that is where the constructor takes it.
    // Each call queries all eight providers again.
    return newInstance(bouncerProvider.get(), savedSearchUseCaseProvider.get(), searchToolbarUseCaseProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), homeSearchUseCaseProvider.get(), experimentTrackerProvider.get(), trackingController, searchQueryParamUseCaseProvider.get(), mobileConfigUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor, with the providers in the same order.
   */
  public static SearchToolbarViewModel_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchToolbarUseCase> searchToolbarUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new SearchToolbarViewModel_Factory(bouncerProvider, savedSearchUseCaseProvider, searchToolbarUseCaseProvider, viewedOffMarketHomeUseCaseProvider, homeSearchUseCaseProvider, experimentTrackerProvider, searchQueryParamUseCaseProvider, mobileConfigUseCaseProvider);
  }

  /**
   * Takes nine dependencies that are already built, letting a caller skip the providers, and
   * passes them to the constructor unchanged.
   */
  public static SearchToolbarViewModel newInstance(Bouncer bouncer,
      SavedSearchUseCase savedSearchUseCase, SearchToolbarUseCase searchToolbarUseCase,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase, HomeSearchUseCase homeSearchUseCase,
      ExperimentTracker experimentTracker, TrackingController trackingController,
      SearchQueryParamUseCase searchQueryParamUseCase, MobileConfigUseCase mobileConfigUseCase) {
    return new SearchToolbarViewModel(bouncer, savedSearchUseCase, searchToolbarUseCase, viewedOffMarketHomeUseCase, homeSearchUseCase, experimentTracker, trackingController, searchQueryParamUseCase, mobileConfigUseCase);
  }
}
