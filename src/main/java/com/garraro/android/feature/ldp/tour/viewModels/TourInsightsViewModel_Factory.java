/*
 * Builds TourInsightsViewModel objects by combining two caller-supplied arguments with three
 * provider values: LoginManager, the rift tracker and Bouncer. TourInsightsViewModel_Factory_Impl
 * wraps this class and forwards its create call to get(). newInstance fixes the constructor's
 * argument order, with the caller's two values placed first.
 */
package com.garraro.android.feature.ldp.tour.viewModels;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.ldp.rifttracker.TourInsightsRiftTracker;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import javax.inject.Provider;

/**
 * This does not implement Factory because get() needs two values only the caller has: the parent
 * HomeDetailsViewModel and searchResultDisplayHelperUtil. Only the remaining three dependencies
 * come from providers.
 */
public final class TourInsightsViewModel_Factory {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourInsightsRiftTracker> riftTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Providers are only stored here; nothing is resolved until get() is called.
   */
  public TourInsightsViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<TourInsightsRiftTracker> riftTrackerProvider, Provider<Bouncer> bouncerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.riftTrackerProvider = riftTrackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public TourInsightsViewModel get(HomeDetailsViewModel homeDetailsViewModel,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    // Each call resolves all three providers again. Every view model therefore gets whatever each
    // binding yields at that moment, for example a fresh object from an unscoped binding.
    return newInstance(homeDetailsViewModel, searchResultDisplayHelperUtil, loginManagerProvider.get(), riftTrackerProvider.get(), bouncerProvider.get());
  }

  public static TourInsightsViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<TourInsightsRiftTracker> riftTrackerProvider, Provider<Bouncer> bouncerProvider) {
    return new TourInsightsViewModel_Factory(loginManagerProvider, riftTrackerProvider, bouncerProvider);
  }

  /**
   * Usable directly when all five dependencies are already in hand, bypassing the providers.
   */
  public static TourInsightsViewModel newInstance(HomeDetailsViewModel homeDetailsViewModel,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil, LoginManager loginManager,
      TourInsightsRiftTracker riftTracker, Bouncer bouncer) {
    return new TourInsightsViewModel(homeDetailsViewModel, searchResultDisplayHelperUtil, loginManager, riftTracker, bouncer);
  }
}
