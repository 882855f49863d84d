/*
 * Builds HomeCardClickListeners by mixing dependencies held as Dagger providers with values that
 * only the caller knows. create or the constructor stores seven providers. Each get call resolves
 * all seven and appends four caller arguments: the activity, the tracking controller, the open
 * source and the fetchHome function. newInstance then passes all eleven values, in that order, to
 * the HomeCardClickListeners constructor. The class does not implement a Dagger Factory itself;
 * HomeCardClickListeners_Factory_Impl wraps it and exposes the get method through
 * HomeCardClickListeners.Factory.
 */
package com.garraro.android.util.homeCards;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.domain.RecentlyViewedUseCase;
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.model.AppState;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class HomeCardClickListeners_Factory {
  /**
   * Each field is a provider and not an instance, so the dependency is looked up again on every
   * get.
   */
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  public HomeCardClickListeners_Factory(Provider<DisplayUtil> displayUtilProvider,
      Provider<SharingUtil> sharingUtilProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<AppState> appStateProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.appStateProvider = appStateProvider;
    this.homeSearchActivityTrackerProvider = homeSearchActivityTrackerProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
  }

  /**
   * Every provider's get is invoked on each call, so two listener objects built in turn may
   * receive different instances unless the providers return the same one. The four parameters are
   * passed straight through, after the seven resolved dependencies.
   */
  public HomeCardClickListeners get(AbstractRedfinActivity activity,
      TrackingController trackingController, LDPOpenSource source,
      Function1<? super Long, ? extends IHome> fetchHome) {
    return newInstance(displayUtilProvider.get(), sharingUtilProvider.get(), sharedStorageProvider.get(), recentlyViewedUseCaseProvider.get(), appStateProvider.get(), homeSearchActivityTrackerProvider.get(), listingDetailsTrackerProvider.get(), activity, trackingController, source, fetchHome);
  }

  /**
   * Static entry point with the same effect as the constructor. It keeps the seven providers for
   * later get calls and resolves none of them yet.
   */
  public static HomeCardClickListeners_Factory create(Provider<DisplayUtil> displayUtilProvider,
      Provider<SharingUtil> sharingUtilProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<AppState> appStateProvider,
      Provider<HomeSearchActivityTracker> homeSearchActivityTrackerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    return new HomeCardClickListeners_Factory(displayUtilProvider, sharingUtilProvider, sharedStorageProvider, recentlyViewedUseCaseProvider, appStateProvider, homeSearchActivityTrackerProvider, listingDetailsTrackerProvider);
  }

  /**
   * Builds the listeners directly from concrete values, with no providers involved. The first
   * seven parameters are the injected dependencies and the last four are the per-call values, and
   * they reach the constructor in exactly this order.
   */
  public static HomeCardClickListeners newInstance(DisplayUtil displayUtil,
      SharingUtil sharingUtil, SharedStorage sharedStorage,
      RecentlyViewedUseCase recentlyViewedUseCase, AppState appState,
      HomeSearchActivityTracker homeSearchActivityTracker,
      ListingDetailsTracker listingDetailsTracker, AbstractRedfinActivity activity,
      TrackingController trackingController, LDPOpenSource source,
      Function1<? super Long, ? extends IHome> fetchHome) {
    return new HomeCardClickListeners(displayUtil, sharingUtil, sharedStorage, recentlyViewedUseCase, appState, homeSearchActivityTracker, listingDetailsTracker, activity, trackingController, source, fetchHome);
  }
}
