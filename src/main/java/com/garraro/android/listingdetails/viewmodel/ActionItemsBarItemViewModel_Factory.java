/*
 * Builds ActionItemsBarItemViewModel from seven providers: stats, the current IHome, a share use
 * case, the listing event manager, a tracker, a marketing analytics use case and a favorites event
 * relay. The constructor only stores them. Each get reads all seven in constructor order and
 * passes the values to newInstance, which alone calls the view model constructor. create gives a
 * static way to build the factory from the same seven providers.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.analytics.marketing.RentalAppsFlyerUseCase;
import com.garraro.android.domain.ShareHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.repo.favorites.FavoritesDataEventRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionItemsBarItemViewModel_Factory implements Factory<ActionItemsBarItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * Read on every get, so each view model receives the home the provider yields at creation time.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<ShareHomeUseCase> shareHomeUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider;

  /**
   * Passed straight to the view model; this factory neither reads nor subscribes to the relay.
   */
  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  /**
   * Stores the providers without calling or null-checking them; a missing one fails only at its
   * first get.
   */
  public ActionItemsBarItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.shareHomeUseCaseProvider = shareHomeUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.rentalAppsFlyerUseCaseProvider = rentalAppsFlyerUseCaseProvider;
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
  }

  @Override
  public ActionItemsBarItemViewModel get() {
    // Argument order (stats, home, share, event manager, tracker, marketing, favorites relay) must
    // match newInstance. A provider that throws stops the remaining ones from being read.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), shareHomeUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), trackerProvider.get(), rentalAppsFlyerUseCaseProvider.get(), favoritesDataEventRelayProvider.get());
  }

  /**
   * Returns a new factory on each call, with no shared instance.
   */
  public static ActionItemsBarItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    return new ActionItemsBarItemViewModel_Factory(statsDUseCaseProvider, homeProvider, shareHomeUseCaseProvider, listingDetailsEventManagerProvider, trackerProvider, rentalAppsFlyerUseCaseProvider, favoritesDataEventRelayProvider);
  }

  /**
   * Builds the view model from ready values, skipping providers; get uses this too, so there is
   * one construction path.
   */
  public static ActionItemsBarItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      ShareHomeUseCase shareHomeUseCase,
      ListingDetailsEventManager listingDetailsEventManager, ListingDetailsTracker tracker,
      RentalAppsFlyerUseCase rentalAppsFlyerUseCase,
      FavoritesDataEventRelay favoritesDataEventRelay) {
    return new ActionItemsBarItemViewModel(statsDUseCase, home, shareHomeUseCase, listingDetailsEventManager, tracker, rentalAppsFlyerUseCase, favoritesDataEventRelay);
  }
}
