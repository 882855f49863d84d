/*
 * Builds HomeListViewModel instances: get pulls a FavoritesDataEventRelay from its provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.garraro.android.fragment;

import com.garraro.android.repo.favorites.FavoritesDataEventRelay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeListViewModel_Factory implements Factory<HomeListViewModel> {
  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  public HomeListViewModel_Factory(Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
  }

  @Override
  public HomeListViewModel get() {
    return newInstance(favoritesDataEventRelayProvider.get());
  }

  public static HomeListViewModel_Factory create(
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider) {
    return new HomeListViewModel_Factory(favoritesDataEventRelayProvider);
  }

  // Static, so a caller that already holds a relay can build the view model without a factory.
  public static HomeListViewModel newInstance(FavoritesDataEventRelay favoritesDataEventRelay) {
    return new HomeListViewModel(favoritesDataEventRelay);
  }
}
