/*
 * Creates the FavoritesRepository from this package, which is distinct from the
 * com.garraro.android.core.repo.favorites repository used by the shortlist add and remove use
 * cases. Each get asks both providers for their instances. It then passes them, service first and
 * Bouncer second, to the repository constructor through newInstance.
 */
package com.garraro.feature.favorites.data;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<FavoritesService> favoritesServiceProvider;

  private final Provider<Bouncer> bouncerProvider;

  public FavoritesRepository_Factory(Provider<FavoritesService> favoritesServiceProvider,
      Provider<Bouncer> bouncerProvider) {
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.bouncerProvider = bouncerProvider;
  }

  // Nothing is cached here, so each call constructs a new repository.
  @Override
  public FavoritesRepository get() {
    return newInstance(favoritesServiceProvider.get(), bouncerProvider.get());
  }

  public static FavoritesRepository_Factory create(
      Provider<FavoritesService> favoritesServiceProvider, Provider<Bouncer> bouncerProvider) {
    return new FavoritesRepository_Factory(favoritesServiceProvider, bouncerProvider);
  }

  public static FavoritesRepository newInstance(FavoritesService favoritesService, Bouncer bouncer) {
    return new FavoritesRepository(favoritesService, bouncer);
  }
}
