/*
 * Supplies FavoritesManager instances built around a FavoritesRepository from a single provider;
 * create() stores the provider, and get() resolves it and calls newInstance(), which runs the
 * constructor.
 */
package com.garraro.android.core.domain.favorites;

import com.garraro.android.core.repo.favorites.FavoritesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoritesManager_Factory implements Factory<FavoritesManager> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public FavoritesManager_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public FavoritesManager get() {
    // The factory keeps no instance, so each call constructs another FavoritesManager around
    // whatever repository the provider returns.
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static FavoritesManager_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new FavoritesManager_Factory(favoritesRepositoryProvider);
  }

  public static FavoritesManager newInstance(FavoritesRepository favoritesRepository) {
    return new FavoritesManager(favoritesRepository);
  }
}
