/*
 * Creates GetShortlistHomeCardsUseCase around the FavoritesRepository from
 * com.garraro.feature.favorites.data. This is not the core repository that the add and remove
 * shortlist use cases take.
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
public final class GetShortlistHomeCardsUseCase_Factory implements Factory<GetShortlistHomeCardsUseCase> {
  private final Provider<FavoritesRepository> repositoryProvider;

  public GetShortlistHomeCardsUseCase_Factory(Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Fetches the repository anew from its provider on each call and builds a fresh use case.
  @Override
  public GetShortlistHomeCardsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetShortlistHomeCardsUseCase_Factory create(
      Provider<FavoritesRepository> repositoryProvider) {
    return new GetShortlistHomeCardsUseCase_Factory(repositoryProvider);
  }

  public static GetShortlistHomeCardsUseCase newInstance(FavoritesRepository repository) {
    return new GetShortlistHomeCardsUseCase(repository);
  }
}
