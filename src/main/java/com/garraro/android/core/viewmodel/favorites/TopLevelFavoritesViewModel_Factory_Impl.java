/*
 * Adapts a TopLevelFavoritesViewModel_Factory to the TopLevelFavoritesViewModel.Factory interface.
 * Code holding the interface can pass a converter and two event streams and get a new view model
 * back. Each create call forwards straight to the delegate's get. The two static methods both wrap
 * a new adapter in an InstanceFactory and differ only in whether the result is typed as
 * javax.inject.Provider or dagger.internal.Provider.
 */
package com.garraro.android.core.viewmodel.favorites;

import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopLevelFavoritesViewModel_Factory_Impl implements TopLevelFavoritesViewModel.Factory {
  // The only state. It is set once and used for every create call.
  private final TopLevelFavoritesViewModel_Factory delegateFactory;

  TopLevelFavoritesViewModel_Factory_Impl(TopLevelFavoritesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopLevelFavoritesViewModel create(
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> convertToPropertyCard,
      Flowable<FavoritesEvents.FavoriteEvent> favoriteEventFlow,
      Flowable<FavoritesEvents.AddToShortlistEvent> addToShortlistFlow) {
    return delegateFactory.get(convertToPropertyCard, favoriteEventFlow, addToShortlistFlow);
  }

  // The returned provider hands back this one adapter on every get, because InstanceFactory holds
  // the object it was given.
  public static Provider<TopLevelFavoritesViewModel.Factory> create(
      TopLevelFavoritesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TopLevelFavoritesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TopLevelFavoritesViewModel.Factory> createFactoryProvider(
      TopLevelFavoritesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TopLevelFavoritesViewModel_Factory_Impl(delegateFactory));
  }
}
