/*
 * Builds FavoritesManager for Dagger from a single dependency: each get() asks the stored
 * FavoritesRepository provider for a repository and constructs a new manager through
 * newInstance().
 */
package com.garraro.android.domain.favorites;

import com.garraro.android.repo.favorites.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FavoritesManager_Factory implements Factory<FavoritesManager> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public FavoritesManager_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public FavoritesManager get() {
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static FavoritesManager_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new FavoritesManager_Factory(favoritesRepositoryProvider);
  }

  /**
   * Builds the manager without the provider, for callers that already hold a repository.
   */
  public static FavoritesManager newInstance(FavoritesRepository favoritesRepository) {
    return new FavoritesManager(favoritesRepository);
  }
}
