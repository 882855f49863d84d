/*
 * Creates GetSharedFavoritesUseCase with the feature data package's FavoritesRepository, taken
 * from the stored provider each time get runs, so each call yields a new use case.
 */
package com.garraro.feature.favorites.domain.useCases;

import com.garraro.feature.favorites.data.FavoritesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSharedFavoritesUseCase_Factory implements Factory<GetSharedFavoritesUseCase> {
  private final Provider<FavoritesRepository> repositoryProvider;

  public GetSharedFavoritesUseCase_Factory(Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSharedFavoritesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSharedFavoritesUseCase_Factory create(
      Provider<FavoritesRepository> repositoryProvider) {
    return new GetSharedFavoritesUseCase_Factory(repositoryProvider);
  }

  // Lets callers holding a repository build the use case directly, bypassing the provider.
  public static GetSharedFavoritesUseCase newInstance(FavoritesRepository repository) {
    return new GetSharedFavoritesUseCase(repository);
  }
}
