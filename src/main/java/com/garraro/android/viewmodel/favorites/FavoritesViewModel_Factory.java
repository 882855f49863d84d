/*
 * Builds FavoritesViewModel instances for Dagger from three injected providers. get() pulls one
 * value from each provider and passes them to newInstance(), which calls the view model
 * constructor, and create() is a static alias for the constructor. Only the providers are stored,
 * so their bindings decide whether the dependencies are fresh or shared.
 */
package com.garraro.android.viewmodel.favorites;

import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.viewmodel.favorites.domain.SetFavoriteTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SetFavoriteTypeUseCase> setFavoriteTypeUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  public FavoritesViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SetFavoriteTypeUseCase> setFavoriteTypeUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    // Providers are stored unchecked, so a null one fails only when get() calls it.
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.setFavoriteTypeUseCaseProvider = setFavoriteTypeUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Providers are queried on every call, in the order of newInstance()'s parameters.
    return newInstance(statsDUseCaseProvider.get(), setFavoriteTypeUseCaseProvider.get(), favoritesManagerProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SetFavoriteTypeUseCase> setFavoriteTypeUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider) {
    return new FavoritesViewModel_Factory(statsDUseCaseProvider, setFavoriteTypeUseCaseProvider, favoritesManagerProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without any provider.
   */
  public static FavoritesViewModel newInstance(StatsDUseCase statsDUseCase,
      SetFavoriteTypeUseCase setFavoriteTypeUseCase, FavoritesManager favoritesManager) {
    return new FavoritesViewModel(statsDUseCase, setFavoriteTypeUseCase, favoritesManager);
  }
}
