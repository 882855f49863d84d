/*
 * Creates FavoritesFilterPreferencesUseCase around a FavoritesSPAO, asking the stored provider for
 * it on each get. The sort preferences use case is built from the same type, so both depend on
 * whichever FavoritesSPAO binding the graph supplies.
 */
package com.garraro.feature.favorites.domain.useCases;

import com.garraro.feature.favorites.data.FavoritesSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesFilterPreferencesUseCase_Factory implements Factory<FavoritesFilterPreferencesUseCase> {
  // Resolved only inside get, so building this factory does not yet create a FavoritesSPAO.
  private final Provider<FavoritesSPAO> favoritesSPAOProvider;

  public FavoritesFilterPreferencesUseCase_Factory(Provider<FavoritesSPAO> favoritesSPAOProvider) {
    this.favoritesSPAOProvider = favoritesSPAOProvider;
  }

  @Override
  public FavoritesFilterPreferencesUseCase get() {
    return newInstance(favoritesSPAOProvider.get());
  }

  public static FavoritesFilterPreferencesUseCase_Factory create(
      Provider<FavoritesSPAO> favoritesSPAOProvider) {
    return new FavoritesFilterPreferencesUseCase_Factory(favoritesSPAOProvider);
  }

  public static FavoritesFilterPreferencesUseCase newInstance(FavoritesSPAO favoritesSPAO) {
    return new FavoritesFilterPreferencesUseCase(favoritesSPAO);
  }
}
