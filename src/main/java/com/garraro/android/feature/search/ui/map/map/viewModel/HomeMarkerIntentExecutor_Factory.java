/*
 * Builds HomeMarkerIntentExecutor objects for dependency injection by holding one Provider per
 * constructor dependency and resolving all twelve only when get() is called. The graph calls
 * create() once to wire the providers, then calls get() whenever an executor is needed.
 * newInstance() is the one place that calls the constructor, and get() goes through it too. The
 * factory keeps no other state. Because it stores providers rather than objects, the way each
 * provider is scoped decides whether two executors share a dependency.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import android.content.Context;

import com.garraro.android.core.repo.HomeRepository;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker;
import com.garraro.android.feature.search.data.home.logic.MarkHomeViewed;
import com.garraro.android.feature.search.data.home.logic.SaveRecentlyViewedHomesCache;
import com.garraro.android.feature.search.data.homeCard.logic.ActivateSearchHome;
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress;
import com.garraro.android.feature.search.ui.map.map.graphics.MarkerBitmapCache;
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeMarkers;
import com.garraro.android.feature.search.ui.map.map.logic.RenderSmallMarkerText;
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the injection graph can ask it for a HomeMarkerIntentExecutor;
 * its fields never change after construction.
 */
public final class HomeMarkerIntentExecutor_Factory implements Factory<HomeMarkerIntentExecutor> {
  /**
   * Each provider field is final and set once in the constructor, and each matches one constructor
   * parameter of HomeMarkerIntentExecutor by type.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SearchDisplayStateHolder> searchDisplayStateHolderProvider;

  private final Provider<ActivateSearchHome> activateSearchHomeProvider;

  private final Provider<GetHomeMarkers> getHomeMarkersProvider;

  private final Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SearchActivityTracker> trackerProvider;

  private final Provider<MarkerBitmapCache> markerBitmapCacheProvider;

  private final Provider<RenderSmallMarkerText> renderSmallMarkerTextProvider;

  private final Provider<MarkHomeViewed> markHomeViewedProvider;

  private final Provider<SaveRecentlyViewedHomesCache> saveRecentlyViewedHomesCacheProvider;

  /**
   * HomeMarkerViewModel_Factory also asks for a Bouncer; the view model and this executor receive
   * the same object only if that binding is scoped.
   */
  private final Provider<Bouncer> bouncerProvider;

  public HomeMarkerIntentExecutor_Factory(Provider<Context> contextProvider,
      Provider<SearchDisplayStateHolder> searchDisplayStateHolderProvider,
      Provider<ActivateSearchHome> activateSearchHomeProvider,
      Provider<GetHomeMarkers> getHomeMarkersProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<MarkerBitmapCache> markerBitmapCacheProvider,
      Provider<RenderSmallMarkerText> renderSmallMarkerTextProvider,
      Provider<MarkHomeViewed> markHomeViewedProvider,
      Provider<SaveRecentlyViewedHomesCache> saveRecentlyViewedHomesCacheProvider,
      Provider<Bouncer> bouncerProvider) {
    // Only stores the providers; no dependency is created until get() runs.
    this.contextProvider = contextProvider;
    this.searchDisplayStateHolderProvider = searchDisplayStateHolderProvider;
    this.activateSearchHomeProvider = activateSearchHomeProvider;
    this.getHomeMarkersProvider = getHomeMarkersProvider;
    this.setQueryKeyVisiblyInProgressProvider = setQueryKeyVisiblyInProgressProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.markerBitmapCacheProvider = markerBitmapCacheProvider;
    this.renderSmallMarkerTextProvider = renderSmallMarkerTextProvider;
    this.markHomeViewedProvider = markHomeViewedProvider;
    this.saveRecentlyViewedHomesCacheProvider = saveRecentlyViewedHomesCacheProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public HomeMarkerIntentExecutor get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // context first and bouncer last. Each call to get() asks all twelve again, so unscoped
    // dependencies are new for every executor while scoped ones repeat.
    return newInstance(contextProvider.get(), searchDisplayStateHolderProvider.get(), activateSearchHomeProvider.get(), getHomeMarkersProvider.get(), setQueryKeyVisiblyInProgressProvider.get(), homeRepositoryProvider.get(), trackerProvider.get(), markerBitmapCacheProvider.get(), renderSmallMarkerTextProvider.get(), markHomeViewedProvider.get(), saveRecentlyViewedHomesCacheProvider.get(), bouncerProvider.get());
  }

  /**
   * Returns a fresh factory on each call because the factory carries its own providers, unlike the
   * no-argument factories in this package, which share one instance.
   */
  public static HomeMarkerIntentExecutor_Factory create(Provider<Context> contextProvider,
      Provider<SearchDisplayStateHolder> searchDisplayStateHolderProvider,
      Provider<ActivateSearchHome> activateSearchHomeProvider,
      Provider<GetHomeMarkers> getHomeMarkersProvider,
      Provider<SetQueryKeyVisiblyInProgress> setQueryKeyVisiblyInProgressProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchActivityTracker> trackerProvider,
      Provider<MarkerBitmapCache> markerBitmapCacheProvider,
      Provider<RenderSmallMarkerText> renderSmallMarkerTextProvider,
      Provider<MarkHomeViewed> markHomeViewedProvider,
      Provider<SaveRecentlyViewedHomesCache> saveRecentlyViewedHomesCacheProvider,
      Provider<Bouncer> bouncerProvider) {
    return new HomeMarkerIntentExecutor_Factory(contextProvider, searchDisplayStateHolderProvider, activateSearchHomeProvider, getHomeMarkersProvider, setQueryKeyVisiblyInProgressProvider, homeRepositoryProvider, trackerProvider, markerBitmapCacheProvider, renderSmallMarkerTextProvider, markHomeViewedProvider, saveRecentlyViewedHomesCacheProvider, bouncerProvider);
  }

  /**
   * Lets callers that already hold the twelve objects build an executor without providers; the
   * argument order here has to follow the constructor's parameter order.
   */
  public static HomeMarkerIntentExecutor newInstance(Context context,
      SearchDisplayStateHolder searchDisplayStateHolder, ActivateSearchHome activateSearchHome,
      GetHomeMarkers getHomeMarkers, SetQueryKeyVisiblyInProgress setQueryKeyVisiblyInProgress,
      HomeRepository homeRepository, SearchActivityTracker tracker,
      MarkerBitmapCache markerBitmapCache, RenderSmallMarkerText renderSmallMarkerText,
      MarkHomeViewed markHomeViewed, SaveRecentlyViewedHomesCache saveRecentlyViewedHomesCache,
      Bouncer bouncer) {
    return new HomeMarkerIntentExecutor(context, searchDisplayStateHolder, activateSearchHome, getHomeMarkers, setQueryKeyVisiblyInProgress, homeRepository, tracker, markerBitmapCache, renderSmallMarkerText, markHomeViewed, saveRecentlyViewedHomesCache, bouncer);
  }
}
