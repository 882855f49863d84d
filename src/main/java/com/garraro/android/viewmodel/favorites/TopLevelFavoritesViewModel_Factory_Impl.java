/*
 * Adapts a delegate factory to the TopLevelFavoritesViewModel.Factory interface, so callers supply
 * a card-building function and two event streams when they create a view model. The static create
 * wraps one adapter in a Provider that returns that same adapter on every get.
 */
package com.garraro.android.viewmodel.favorites;

import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

public final class TopLevelFavoritesViewModel_Factory_Impl implements TopLevelFavoritesViewModel.Factory {
  /**
   * The adapter's only state; every create call is forwarded to it.
   */
  private final TopLevelFavoritesViewModel_Factory delegateFactory;

  TopLevelFavoritesViewModel_Factory_Impl(TopLevelFavoritesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopLevelFavoritesViewModel create(
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> function,
      Flowable<FavoritesEvents.FavoriteEvent> favoriteEvents,
      Flowable<FavoritesEvents.AddToShortlistEvent> addToShortlistEvents) {
    // Passes the three arguments on unchanged and in the same order; the delegate decides how they
    // are combined.
    return delegateFactory.get(function, favoriteEvents, addToShortlistEvents);
  }

  public static Provider<TopLevelFavoritesViewModel.Factory> create(
      TopLevelFavoritesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TopLevelFavoritesViewModel_Factory_Impl(delegateFactory));
  }
}
