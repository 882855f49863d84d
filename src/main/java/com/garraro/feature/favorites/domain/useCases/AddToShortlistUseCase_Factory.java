/*
 * Creates AddToShortlistUseCase, building a new one on every get from the FavoritesRepository the
 * stored provider returns at that moment.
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
public final class AddToShortlistUseCase_Factory implements Factory<AddToShortlistUseCase> {
  // Typed to the core com.garraro.android.core.repo.favorites repository, not the
  // FavoritesRepository in the feature's data package.
  private final Provider<FavoritesRepository> repositoryProvider;

  public AddToShortlistUseCase_Factory(Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToShortlistUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddToShortlistUseCase_Factory create(
      Provider<FavoritesRepository> repositoryProvider) {
    return new AddToShortlistUseCase_Factory(repositoryProvider);
  }

  public static AddToShortlistUseCase newInstance(FavoritesRepository repository) {
    return new AddToShortlistUseCase(repository);
  }
}
