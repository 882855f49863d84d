/*
 * Supplies SetFavoriteTypeUseCase objects to Dagger, taking a FavoritesRepository from a provider
 * on each get; newInstance builds one directly from a repository already in hand.
 */
package com.garraro.android.viewmodel.favorites.domain;

import com.garraro.android.repo.favorites.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFavoriteTypeUseCase_Factory implements Factory<SetFavoriteTypeUseCase> {
  private final Provider<FavoritesRepository> repositoryProvider;

  public SetFavoriteTypeUseCase_Factory(Provider<FavoritesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFavoriteTypeUseCase get() {
    // The provider is asked again on every call, so whether use cases share a repository depends
    // on that provider's scoping.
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
