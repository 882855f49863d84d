/*
 * Creates RemoveFromShortlistUseCase from the core com.garraro.android.core.repo.favorites
 * repository, matching AddToShortlistUseCase. The repository is fetched from the stored provider
 * on every get.
 */
package com.garraro.feature.favorites.domain.useCases;

import com.garraro.android.core.repo.favorites.FavoritesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveFromShortlistUseCase_Factory implements Factory<RemoveFromShortlistUseCase> {
  private final Provider<FavoritesRepository> repositoryProvider;

  public RemoveFromShortlistUseCase_Factory(Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Builds a new use case on each call, since nothing is cached in this factory.
  @Override
  public RemoveFromShortlistUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveFromShortlistUseCase_Factory create(
      Provider<FavoritesRepository> repositoryProvider) {
    return new RemoveFromShortlistUseCase_Factory(repositoryProvider);
  }

  public static RemoveFromShortlistUseCase newInstance(FavoritesRepository repository) {
    return new RemoveFromShortlistUseCase(repository);
  }
}
