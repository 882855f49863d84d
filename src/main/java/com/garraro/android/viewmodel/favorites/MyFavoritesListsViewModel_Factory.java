/*
 * Builds MyFavoritesListsViewModel instances from a caller-supplied Flowable of favorite events
 * plus two injected dependencies. get() takes the Flowable at call time, fetches the two
 * dependencies from their providers, and hands all three values to newInstance().
 * MyFavoritesListsViewModel_Factory_Impl forwards its create() calls to get().
 */
package com.garraro.android.viewmodel.favorites;

import com.garraro.android.domain.favorites.FavoritesListUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

public final class MyFavoritesListsViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FavoritesListUseCase> favoritesListUseCaseProvider;

  public MyFavoritesListsViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FavoritesListUseCase> favoritesListUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.favoritesListUseCaseProvider = favoritesListUseCaseProvider;
  }

  /**
   * The Flowable is passed through as given, with no null check and no subscription here, and it
   * lands second among the constructor's arguments.
   */
  public MyFavoritesListsViewModel get(
      Flowable<FavoritesEvents.FavoriteEvent> favoritesEventsFlowable) {
    return newInstance(statsDUseCaseProvider.get(), favoritesEventsFlowable, favoritesListUseCaseProvider.get());
  }

  public static MyFavoritesListsViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FavoritesListUseCase> favoritesListUseCaseProvider) {
    return new MyFavoritesListsViewModel_Factory(statsDUseCaseProvider, favoritesListUseCaseProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no provider involved.
   */
  public static MyFavoritesListsViewModel newInstance(StatsDUseCase statsDUseCase,
      Flowable<FavoritesEvents.FavoriteEvent> favoritesEventsFlowable,
      FavoritesListUseCase favoritesListUseCase) {
    return new MyFavoritesListsViewModel(statsDUseCase, favoritesEventsFlowable, favoritesListUseCase);
  }
}
