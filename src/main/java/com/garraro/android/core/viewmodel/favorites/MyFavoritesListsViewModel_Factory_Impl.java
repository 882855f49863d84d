/*
 * Exposes the favorites-list factory through the view model's Factory interface. A caller supplies
 * only the favorite event stream, and the delegate fills in the list use case.
 */
package com.garraro.android.core.viewmodel.favorites;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

public final class MyFavoritesListsViewModel_Factory_Impl implements MyFavoritesListsViewModel.Factory {
  private final MyFavoritesListsViewModel_Factory delegateFactory;

  MyFavoritesListsViewModel_Factory_Impl(MyFavoritesListsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyFavoritesListsViewModel create(Flowable<FavoritesEvents.FavoriteEvent> favoritesEventsFlowable) {
    return delegateFactory.get(favoritesEventsFlowable);
  }

  public static Provider<MyFavoritesListsViewModel.Factory> create(
      MyFavoritesListsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyFavoritesListsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Matches create above except for its Dagger internal Provider return type. Each call wraps a
   * fresh adapter around the delegate.
   */
  public static dagger.internal.Provider<MyFavoritesListsViewModel.Factory> createFactoryProvider(
      MyFavoritesListsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyFavoritesListsViewModel_Factory_Impl(delegateFactory));
  }
}
