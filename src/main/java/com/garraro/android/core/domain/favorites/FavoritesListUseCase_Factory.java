/*
 * Builds FavoritesListUseCase objects from a FavoritesRepository and a Bouncer, each fetched from
 * its own provider. create() captures the two providers, and get() resolves them in parameter
 * order and calls newInstance(). newInstance() is the single constructor call site and can be used
 * directly by code that already has both objects.
 */
package com.garraro.android.core.domain.favorites;

import com.garraro.android.core.repo.favorites.FavoritesRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoritesListUseCase_Factory implements Factory<FavoritesListUseCase> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<Bouncer> bouncerProvider;

  public FavoritesListUseCase_Factory(Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<Bouncer> bouncerProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public FavoritesListUseCase get() {
    // Each call returns a new use case; the factory keeps no instance.
    return newInstance(favoritesRepositoryProvider.get(), bouncerProvider.get());
  }

  public static FavoritesListUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<Bouncer> bouncerProvider) {
    return new FavoritesListUseCase_Factory(favoritesRepositoryProvider, bouncerProvider);
  }

  public static FavoritesListUseCase newInstance(FavoritesRepository favoritesRepository,
      Bouncer bouncer) {
    return new FavoritesListUseCase(favoritesRepository, bouncer);
  }
}
