/*
 * Creates FavoritesSortPreferencesUseCase with a FavoritesSPAO from the stored provider, producing
 * a new use case on every get. It shares its dependency type with the filter preferences use case
 * factory.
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
public final class FavoritesSortPreferencesUseCase_Factory implements Factory<FavoritesSortPreferencesUseCase> {
  private final Provider<FavoritesSPAO> favoritesSPAOProvider;

  public FavoritesSortPreferencesUseCase_Factory(Provider<FavoritesSPAO> favoritesSPAOProvider) {
    this.favoritesSPAOProvider = favoritesSPAOProvider;
  }

  @Override
  public FavoritesSortPreferencesUseCase get() {
    return newInstance(favoritesSPAOProvider.get());
  }

  public static FavoritesSortPreferencesUseCase_Factory create(
      Provider<FavoritesSPAO> favoritesSPAOProvider) {
    return new FavoritesSortPreferencesUseCase_Factory(favoritesSPAOProvider);
  }

  // Static entry point for callers that already hold a FavoritesSPAO and want the use case without
  // a provider.
  public static FavoritesSortPreferencesUseCase newInstance(FavoritesSPAO favoritesSPAO) {
    return new FavoritesSortPreferencesUseCase(favoritesSPAO);
  }
}
