/*
 * Builds favorites-list view models from an event stream handed in by the caller and a favorites
 * list use case taken from the provider. The implementation class forwards its create calls to
 * get.
 */
package com.garraro.android.core.viewmodel.favorites;

import com.garraro.android.core.domain.favorites.FavoritesListUseCase;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Flowable;

public final class MyFavoritesListsViewModel_Factory {
  private final Provider<FavoritesListUseCase> favoritesListUseCaseProvider;

  public MyFavoritesListsViewModel_Factory(
      Provider<FavoritesListUseCase> favoritesListUseCaseProvider) {
    this.favoritesListUseCaseProvider = favoritesListUseCaseProvider;
  }

  /**
   * The Flowable is passed through unchanged, because this factory neither subscribes to it nor
   * transforms it. The stream's behavior is therefore set entirely by the caller.
   */
  public MyFavoritesListsViewModel get(Flowable<FavoritesEvents.FavoriteEvent> favoritesEventsFlowable) {
    return newInstance(favoritesEventsFlowable, favoritesListUseCaseProvider.get());
  }

  public static MyFavoritesListsViewModel_Factory create(
      Provider<FavoritesListUseCase> favoritesListUseCaseProvider) {
    return new MyFavoritesListsViewModel_Factory(favoritesListUseCaseProvider);
  }

  public static MyFavoritesListsViewModel newInstance(Flowable<FavoritesEvents.FavoriteEvent> favoritesEventsFlowable,
      FavoritesListUseCase favoritesListUseCase) {
    return new MyFavoritesListsViewModel(favoritesEventsFlowable, favoritesListUseCase);
  }
}
