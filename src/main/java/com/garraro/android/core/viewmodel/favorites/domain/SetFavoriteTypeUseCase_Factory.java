/*
 * Supplies SetFavoriteTypeUseCase objects by reading one FavoritesRepository from the stored
 * provider on each get and passing it to the use case constructor. The static create and
 * newInstance methods are direct routes to those two steps.
 */
package com.garraro.android.core.viewmodel.favorites.domain;

import com.garraro.android.core.repo.favorites.FavoritesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetFavoriteTypeUseCase_Factory implements Factory<SetFavoriteTypeUseCase> {
  private final Provider<FavoritesRepository> repositoryProvider;

  public SetFavoriteTypeUseCase_Factory(Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFavoriteTypeUseCase get() {
    // A new use case is built per call. The repository behind it may or may not be shared,
    // depending on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static SetFavoriteTypeUseCase_Factory create(
      Provider<FavoritesRepository> repositoryProvider) {
    return new SetFavoriteTypeUseCase_Factory(repositoryProvider);
  }

  public static SetFavoriteTypeUseCase newInstance(FavoritesRepository repository) {
    return new SetFavoriteTypeUseCase(repository);
  }
}
