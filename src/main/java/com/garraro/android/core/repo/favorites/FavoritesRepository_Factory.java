/*
 * Wires FavoritesRepository for Dagger from seven dependencies: the favorites service, the
 * favorites event relay, the FavoritesSPAO store, AppState, a Gson instance, the persistent cookie
 * store and a Bouncer. The constructor and create() only capture the providers, and nothing is
 * resolved until get(). get() asks every provider for a value and passes all seven to
 * newInstance(), the one place in this factory that calls the repository constructor. Whether any
 * of these dependencies are shared with other objects depends on how their own providers are
 * bound.
 */
package com.garraro.android.core.repo.favorites;

import com.google.gson.Gson;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.net.retrofit.FavoritesService;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.persistence.room.spao.FavoritesSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<FavoritesDataEventRelay> dataEventRelayProvider;

  private final Provider<FavoritesSPAO> favoritesSPAOProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * The parameter order must match create() and newInstance(). The providers are kept as they are
   * and are not checked for null.
   */
  public FavoritesRepository_Factory(Provider<FavoritesService> favoritesServiceProvider,
      Provider<FavoritesDataEventRelay> dataEventRelayProvider,
      Provider<FavoritesSPAO> favoritesSPAOProvider, Provider<AppState> appStateProvider,
      Provider<Gson> gsonProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<Bouncer> bouncerProvider) {
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.dataEventRelayProvider = dataEventRelayProvider;
    this.favoritesSPAOProvider = favoritesSPAOProvider;
    this.appStateProvider = appStateProvider;
    this.gsonProvider = gsonProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Each call resolves all seven providers in argument order and builds a new
    // FavoritesRepository, and a provider that throws stops the construction.
    return newInstance(favoritesServiceProvider.get(), dataEventRelayProvider.get(), favoritesSPAOProvider.get(), appStateProvider.get(), gsonProvider.get(), persistentCookieStoreProvider.get(), bouncerProvider.get());
  }

  public static FavoritesRepository_Factory create(
      Provider<FavoritesService> favoritesServiceProvider,
      Provider<FavoritesDataEventRelay> dataEventRelayProvider,
      Provider<FavoritesSPAO> favoritesSPAOProvider, Provider<AppState> appStateProvider,
      Provider<Gson> gsonProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<Bouncer> bouncerProvider) {
    return new FavoritesRepository_Factory(favoritesServiceProvider, dataEventRelayProvider, favoritesSPAOProvider, appStateProvider, gsonProvider, persistentCookieStoreProvider, bouncerProvider);
  }

  /**
   * Usable without the providers when every dependency is already in hand.
   */
  public static FavoritesRepository newInstance(FavoritesService favoritesService,
      FavoritesDataEventRelay dataEventRelay, FavoritesSPAO favoritesSPAO, AppState appState,
      Gson gson, PersistentCookieStore persistentCookieStore, Bouncer bouncer) {
    return new FavoritesRepository(favoritesService, dataEventRelay, favoritesSPAO, appState, gson, persistentCookieStore, bouncer);
  }
}
