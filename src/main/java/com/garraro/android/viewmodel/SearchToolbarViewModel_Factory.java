/*
 * Builds SearchToolbarViewModel objects from nine injected dependencies plus a TrackingController
 * that the caller supplies for each creation. The constructor, or the static create, stores nine
 * providers. get(trackingController) reads one value from each provider and calls newInstance,
 * which passes all ten values to the view model constructor. The class does not implement Dagger's
 * Factory because its get takes an argument; SearchToolbarViewModel_Factory_Impl wraps it to
 * expose the SearchToolbarViewModel.Factory interface.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.SearchToolbarUseCase;
import com.garraro.android.domain.ViewedOffMarketHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.searchparams.SearchQueryParamUseCase;
import com.garraro.android.util.Bouncer;

import javax.inject.Provider;

/**
 * Holds only providers, so one instance can serve many get calls, and each call yields a new view
 * model.
 */
public final class SearchToolbarViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<SearchToolbarUseCase> searchToolbarUseCaseProvider;

  private final Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider;

  private final Provider<HomeSearchUseCase> homeSearchUseCaseProvider;

  /**
   * Its value is the seventh constructor argument, placed just before the caller-supplied
   * TrackingController.
   */
  private final Provider<ExperimentTracker> experimentTrackerProvider;

  private final Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public SearchToolbarViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchToolbarUseCase> searchToolbarUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.searchToolbarUseCaseProvider = searchToolbarUseCaseProvider;
    this.viewedOffMarketHomeUseCaseProvider = viewedOffMarketHomeUseCaseProvider;
    this.homeSearchUseCaseProvider = homeSearchUseCaseProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.searchQueryParamUseCaseProvider = searchQueryParamUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * The caller's trackingController goes in as the eighth argument, between the ExperimentTracker
   * and SearchQueryParamUseCase values. Provider values and constructor positions therefore do not
   * line up one to one: the seventh provider feeds argument seven, the eighth provider feeds
   * argument nine, and the ninth feeds argument ten. Each provider is queried again on every call,
   * and a null trackingController is passed on without any check.
   */
  public SearchToolbarViewModel get(TrackingController trackingController) {
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get(), savedSearchUseCaseProvider.get(), searchToolbarUseCaseProvider.get(), viewedOffMarketHomeUseCaseProvider.get(), homeSearchUseCaseProvider.get(), experimentTrackerProvider.get(), trackingController, searchQueryParamUseCaseProvider.get(), mobileConfigUseCaseProvider.get());
  }

  /**
   * Static mirror of the constructor, taking the same nine providers in the same order. No
   * TrackingController appears here because it arrives later, with each get call.
   */
  public static SearchToolbarViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchToolbarUseCase> searchToolbarUseCaseProvider,
      Provider<ViewedOffMarketHomeUseCase> viewedOffMarketHomeUseCaseProvider,
      Provider<HomeSearchUseCase> homeSearchUseCaseProvider,
      Provider<ExperimentTracker> experimentTrackerProvider,
      Provider<SearchQueryParamUseCase> searchQueryParamUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new SearchToolbarViewModel_Factory(statsDUseCaseProvider, bouncerProvider, savedSearchUseCaseProvider, searchToolbarUseCaseProvider, viewedOffMarketHomeUseCaseProvider, homeSearchUseCaseProvider, experimentTrackerProvider, searchQueryParamUseCaseProvider, mobileConfigUseCaseProvider);
  }

  /**
   * Takes all ten values directly, with trackingController eighth, for code that does not go
   * through providers. It calls the view model constructor with the arguments in the same order.
   */
  public static SearchToolbarViewModel newInstance(StatsDUseCase statsDUseCase, Bouncer bouncer,
      SavedSearchUseCase savedSearchUseCase, SearchToolbarUseCase searchToolbarUseCase,
      ViewedOffMarketHomeUseCase viewedOffMarketHomeUseCase, HomeSearchUseCase homeSearchUseCase,
      ExperimentTracker experimentTracker, TrackingController trackingController,
      SearchQueryParamUseCase searchQueryParamUseCase, MobileConfigUseCase mobileConfigUseCase) {
    return new SearchToolbarViewModel(statsDUseCase, bouncer, savedSearchUseCase, searchToolbarUseCase, viewedOffMarketHomeUseCase, homeSearchUseCase, experimentTracker, trackingController, searchQueryParamUseCase, mobileConfigUseCase);
  }
}
