/*
 * Supplies SearchAssistantFavoriteOverrides to Dagger from two providers, one for a
 * FavoritesDataEventRelay and one for a LoginManager. get resolves both on every call and hands
 * them to newInstance, which passes them to the constructor in the same order; create is the
 * static entry point that wraps the two providers in a new factory.
 */
package com.garraro.feature.acai.ui.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchAssistantFavoriteOverrides_Factory implements Factory<SearchAssistantFavoriteOverrides> {
  private final Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SearchAssistantFavoriteOverrides_Factory(
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.favoritesDataEventRelayProvider = favoritesDataEventRelayProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SearchAssistantFavoriteOverrides get() {
    // The relay is fetched before the login manager to match the constructor's parameter order,
    // and Java evaluates the two get calls left to right.
    return newInstance(favoritesDataEventRelayProvider.get(), loginManagerProvider.get());
  }

  public static SearchAssistantFavoriteOverrides_Factory create(
      Provider<FavoritesDataEventRelay> favoritesDataEventRelayProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SearchAssistantFavoriteOverrides_Factory(favoritesDataEventRelayProvider, loginManagerProvider);
  }

  public static SearchAssistantFavoriteOverrides newInstance(
      FavoritesDataEventRelay favoritesDataEventRelay, LoginManager loginManager) {
    return new SearchAssistantFavoriteOverrides(favoritesDataEventRelay, loginManager);
  }
}
