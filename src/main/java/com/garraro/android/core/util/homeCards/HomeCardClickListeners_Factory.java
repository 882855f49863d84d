/*
 * Builds HomeCardClickListeners objects that mix injected helpers with values known only at the
 * call site. Six providers are held from construction. get takes the activity, tracking
 * controller, open source and home lookup function from the caller, draws one value from each
 * provider, and passes all ten to newInstance, which calls the constructor.
 * HomeCardClickListeners_Factory_Impl exposes get through the HomeCardClickListeners.Factory
 * interface.
 */
package com.garraro.android.core.util.homeCards;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.RecentlyViewedUseCase;
import com.garraro.android.core.feature.homesearch.HomeCardTracker;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

/**
 * No Factory interface is implemented here, because get needs four arguments and so cannot match a
 * no-argument get.
 */
public final class HomeCardClickListeners_Factory {
  /**
   * Each provider feeds one injected constructor argument, and none is read until get runs.
   */
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<HomeCardTracker> homeCardTrackerProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  public HomeCardClickListeners_Factory(Provider<DisplayUtil> displayUtilProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<AppState> appStateProvider, Provider<HomeCardTracker> homeCardTrackerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.recentlyViewedUseCaseProvider = recentlyViewedUseCaseProvider;
    this.appStateProvider = appStateProvider;
    this.homeCardTrackerProvider = homeCardTrackerProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
  }

  /**
   * Each call queries all six providers again, so whether helpers are shared between calls depends
   * on how each is bound. The four call-site values pass straight through unchanged.
   */
  public HomeCardClickListeners get(AbstractRedfinActivity activity,
      TrackingController trackingController, LDPOpenSource ldpOpenSource,
      Function1<? super Long, ? extends IHome> homeLookup) {
    // The argument order must match the HomeCardClickListeners constructor: the six injected
    // helpers first, then activity, trackingController, ldpOpenSource and homeLookup.
    return newInstance(displayUtilProvider.get(), sharingUtilProvider.get(), recentlyViewedUseCaseProvider.get(), appStateProvider.get(), homeCardTrackerProvider.get(), listingDetailsTrackerProvider.get(), activity, trackingController, ldpOpenSource, homeLookup);
  }

  public static HomeCardClickListeners_Factory create(Provider<DisplayUtil> displayUtilProvider,
      Provider<SharingUtil> sharingUtilProvider,
      Provider<RecentlyViewedUseCase> recentlyViewedUseCaseProvider,
      Provider<AppState> appStateProvider, Provider<HomeCardTracker> homeCardTrackerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    return new HomeCardClickListeners_Factory(displayUtilProvider, sharingUtilProvider, recentlyViewedUseCaseProvider, appStateProvider, homeCardTrackerProvider, listingDetailsTrackerProvider);
  }

  /**
   * Builds directly from ready values without touching any provider, for use where every argument
   * is already in hand.
   */
  public static HomeCardClickListeners newInstance(DisplayUtil displayUtil,
      SharingUtil sharingUtil, RecentlyViewedUseCase recentlyViewedUseCase, AppState appState,
      HomeCardTracker homeCardTracker, ListingDetailsTracker listingDetailsTracker,
      AbstractRedfinActivity activity, TrackingController trackingController,
      LDPOpenSource ldpOpenSource, Function1<? super Long, ? extends IHome> homeLookup) {
    return new HomeCardClickListeners(displayUtil, sharingUtil, recentlyViewedUseCase, appState, homeCardTracker, listingDetailsTracker, activity, trackingController, ldpOpenSource, homeLookup);
  }
}
