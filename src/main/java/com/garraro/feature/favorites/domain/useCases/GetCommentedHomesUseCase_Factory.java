/*
 * Creates GetCommentedHomesUseCase, fetching the feature data package's FavoritesRepository from
 * the stored provider on each get and passing it to the constructor.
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
public final class GetCommentedHomesUseCase_Factory implements Factory<GetCommentedHomesUseCase> {
  // This is the com.garraro.feature.favorites.data repository, whose own factory needs a
  // FavoritesService and a Bouncer.
  private final Provider<FavoritesRepository> repositoryProvider;

  public GetCommentedHomesUseCase_Factory(Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentedHomesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCommentedHomesUseCase_Factory create(
      Provider<FavoritesRepository> repositoryProvider) {
    return new GetCommentedHomesUseCase_Factory(repositoryProvider);
  }

  public static GetCommentedHomesUseCase newInstance(FavoritesRepository repository) {
    return new GetCommentedHomesUseCase(repository);
  }
}
