/*
 * Adapts MyFavoritesListsViewModel.Factory to the delegate factory: callers pass only the
 * favorite-event Flowable, and the delegate supplies the injected dependencies.
 */
package com.garraro.android.viewmodel.favorites;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

public final class MyFavoritesListsViewModel_Factory_Impl implements MyFavoritesListsViewModel.Factory {
  private final MyFavoritesListsViewModel_Factory delegateFactory;

  MyFavoritesListsViewModel_Factory_Impl(MyFavoritesListsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyFavoritesListsViewModel create(
      Flowable<FavoritesEvents.FavoriteEvent> favoritesEventsFlowable) {
    return delegateFactory.get(favoritesEventsFlowable);
  }

  public static Provider<MyFavoritesListsViewModel.Factory> create(
      MyFavoritesListsViewModel_Factory delegateFactory) {
    // Wraps one new adapter in a provider that returns that same adapter each time, so its
    // delegate is shared by every caller.
    return InstanceFactory.create(new MyFavoritesListsViewModel_Factory_Impl(delegateFactory));
  }
}
