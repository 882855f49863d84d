/*
 * Supplies FavoritesListUseCase instances to Dagger from a FavoritesRepository provider and a
 * Bouncer provider. create() stores the two providers. get() resolves both, repository first, and
 * passes them through newInstance() to the constructor, which callers can also use directly with
 * concrete arguments.
 */
package com.garraro.android.domain.favorites;

import com.garraro.android.repo.favorites.FavoritesRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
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
    // The argument order here must match the constructor's parameter order, and both values are
    // fetched anew on every call.
    return newInstance(favoritesRepositoryProvider.get(), bouncerProvider.get());
  }

  public static FavoritesListUseCase_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<Bouncer> bouncerProvider) {
    return new FavoritesListUseCase_Factory(favoritesRepositoryProvider, bouncerProvider);
  }

  public static FavoritesListUseCase newInstance(
      FavoritesRepository favoritesRepository, Bouncer bouncer) {
    return new FavoritesListUseCase(favoritesRepository, bouncer);
  }
}
