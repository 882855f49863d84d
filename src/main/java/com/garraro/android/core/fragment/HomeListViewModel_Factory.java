/*
 * Dagger factory for HomeListViewModel: each get pulls a FavoritesDataEventRelay from the provider
 * and constructs a new view model around it. create only wraps the provider, and newInstance
 * builds the view model straight from a relay the caller already has.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeListViewModel_Factory implements Factory<HomeListViewModel> {
  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  public HomeListViewModel_Factory(
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
  }

  @Override
  public HomeListViewModel get() {
    // No caching: two get calls give two view models, even if the provider returns the same relay.
    return newInstance(favoritesDataEventRelayProvider.get());
  }

  public static HomeListViewModel_Factory create(
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    return new HomeListViewModel_Factory(favoritesDataEventRelayProvider);
  }

  public static HomeListViewModel newInstance(FavoritesDataEventRelay favoritesDataEventRelay) {
    return new HomeListViewModel(favoritesDataEventRelay);
  }
}
