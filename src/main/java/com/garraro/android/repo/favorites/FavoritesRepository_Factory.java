/*
 * Constructs FavoritesRepository objects from six held providers: a FavoritesService, a
 * FavoritesDataEventRelay, a FavoritesSPAO, the AppState, a Gson and a PersistentCookieStore.
 * get() resolves every provider at call time and forwards the six values to newInstance.
 * newInstance passes them unchanged, and in the same order, to the repository constructor.
 */
package com.garraro.android.repo.favorites;

import com.google.gson.Gson;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.net.retrofit.FavoritesService;
import com.garraro.android.persistence.room.spao.FavoritesSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<FavoritesService> favoritesServiceProvider;

  /**
   * The relay comes through a provider like the other dependencies; whether the repository shares
   * one relay with other consumers depends on how that binding is scoped, not on this factory.
   */
  private final Provider<FavoritesDataEventRelay> dataEventRelayProvider;

  private final Provider<FavoritesSPAO> favoritesSPAOProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The cookie store is resolved only inside get(), so the factory can be created before any
   * cookie storage exists.
   */
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public FavoritesRepository_Factory(final Provider<FavoritesService> favoritesServiceProvider,
      final Provider<FavoritesDataEventRelay> dataEventRelayProvider,
      final Provider<FavoritesSPAO> favoritesSPAOProvider,
      final Provider<AppState> appStateProvider, final Provider<Gson> gsonProvider,
      final Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.dataEventRelayProvider = dataEventRelayProvider;
    this.favoritesSPAOProvider = favoritesSPAOProvider;
    this.appStateProvider = appStateProvider;
    this.gsonProvider = gsonProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Each of the six providers is asked exactly once per get(), in the order the fields are
    // declared, and a new repository is created every time.
    return newInstance(favoritesServiceProvider.get(), dataEventRelayProvider.get(), favoritesSPAOProvider.get(), appStateProvider.get(), gsonProvider.get(), persistentCookieStoreProvider.get());
  }

  public static FavoritesRepository_Factory create(
      final Provider<FavoritesService> favoritesServiceProvider,
      final Provider<FavoritesDataEventRelay> dataEventRelayProvider,
      final Provider<FavoritesSPAO> favoritesSPAOProvider,
      final Provider<AppState> appStateProvider, final Provider<Gson> gsonProvider,
      final Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new FavoritesRepository_Factory(favoritesServiceProvider, dataEventRelayProvider, favoritesSPAOProvider, appStateProvider, gsonProvider, persistentCookieStoreProvider);
  }

  /**
   * The argument order must follow the constructor exactly; every parameter has a distinct type,
   * so a misordered call fails to compile rather than mixing up dependencies.
   */
  public static FavoritesRepository newInstance(final FavoritesService favoritesService,
      final FavoritesDataEventRelay dataEventRelay, final FavoritesSPAO favoritesSPAO,
      final AppState appState, final Gson gson,
      final PersistentCookieStore persistentCookieStore) {
    return new FavoritesRepository(favoritesService, dataEventRelay, favoritesSPAO, appState, gson, persistentCookieStore);
  }
}
