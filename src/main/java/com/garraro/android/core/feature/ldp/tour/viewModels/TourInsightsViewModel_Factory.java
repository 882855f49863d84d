/*
 * Builds TourInsightsViewModel objects from two values the caller supplies at creation time, the
 * HomeDetailsViewModel and a SearchResultDisplayHelperUtil. It adds a LoginManager, a
 * TourInsightsRiftTracker and a Bouncer taken from Dagger providers. Because get needs the
 * caller's values, the class is not a Dagger Factory. TourInsightsViewModel_Factory_Impl adapts it
 * to TourInsightsViewModel.Factory.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.rifttracker.TourInsightsRiftTracker;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import javax.inject.Provider;

public final class TourInsightsViewModel_Factory {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourInsightsRiftTracker> riftTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public TourInsightsViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<TourInsightsRiftTracker> riftTrackerProvider, Provider<Bouncer> bouncerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.riftTrackerProvider = riftTrackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public TourInsightsViewModel get(HomeDetailsViewModel homeDetailsViewModel,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    // The two caller values come first and the three provider results follow, matching
    // newInstance. Each provider is asked once per view model.
    return newInstance(homeDetailsViewModel, searchResultDisplayHelperUtil, loginManagerProvider.get(), riftTrackerProvider.get(), bouncerProvider.get());
  }

  public static TourInsightsViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<TourInsightsRiftTracker> riftTrackerProvider, Provider<Bouncer> bouncerProvider) {
    return new TourInsightsViewModel_Factory(loginManagerProvider, riftTrackerProvider, bouncerProvider);
  }

  /**
   * Constructs the view model from dependencies already in hand. Its parameter order must stay
   * aligned with the TourInsightsViewModel constructor.
   */
  public static TourInsightsViewModel newInstance(HomeDetailsViewModel homeDetailsViewModel,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil, LoginManager loginManager,
      TourInsightsRiftTracker riftTracker, Bouncer bouncer) {
    return new TourInsightsViewModel(homeDetailsViewModel, searchResultDisplayHelperUtil, loginManager, riftTracker, bouncer);
  }
}
