/*
 * Builds TopLevelFavoritesViewModel instances that need both injected services and three values
 * known only at the call site. The constructor stores eight providers. get pulls one object from
 * each provider and passes them to newInstance, which calls the view model constructor. The
 * caller's card converter and two event streams go along with them. The static create method does
 * the same as the constructor, and TopLevelFavoritesViewModel_Factory_Impl wraps one instance of
 * this class to satisfy TopLevelFavoritesViewModel.Factory. No state is kept beyond the provider
 * references, so a single instance can serve any number of get calls.
 */
package com.garraro.android.core.viewmodel.favorites;

import com.garraro.android.core.domain.LastTabUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.favorites.FavoritesListUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.domain.search.LegacySearchBridge;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigV2;
import com.garraro.android.core.model.homes.HomeCardData;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Flowable;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopLevelFavoritesViewModel_Factory {
  // One provider per injected dependency. None is resolved at construction, so each lookup happens
  // inside get.
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FavoritesListUseCase> favoritesUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<LegacySearchBridge> legacySearchBridgeProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  // Only assigns the eight fields and never invokes a provider, so building this object resolves
  // no dependency.
  public TopLevelFavoritesViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<FavoritesListUseCase> favoritesUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LegacySearchBridge> legacySearchBridgeProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.legacySearchBridgeProvider = legacySearchBridgeProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
  }

  // Each call asks all eight providers again. Whether two view models share a LoginManager or any
  // other service therefore depends on how those providers are bound, not on this class. The
  // converter takes an IHome and a MobileConfigV2 and returns HomeCardData. It and both Flowable
  // streams are passed through unchanged.
  public TopLevelFavoritesViewModel get(
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> convertToPropertyCard,
      Flowable<FavoritesEvents.FavoriteEvent> favoriteEventFlow,
      Flowable<FavoritesEvents.AddToShortlistEvent> addToShortlistFlow) {
    // The providers are read in field order. The three call-site values sit between
    // mobileConfigUseCase and lastTabUseCase because that is where newInstance, and in turn the
    // view model constructor, expect them.
    return newInstance(loginManagerProvider.get(), favoritesUseCaseProvider.get(), visibilityHelperProvider.get(), loginGroupsInfoUtilProvider.get(), legacySearchBridgeProvider.get(), favoritesManagerProvider.get(), mobileConfigUseCaseProvider.get(), convertToPropertyCard, favoriteEventFlow, addToShortlistFlow, lastTabUseCaseProvider.get());
  }

  // Static equivalent of the constructor, taking the same eight providers in the same order.
  public static TopLevelFavoritesViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<FavoritesListUseCase> favoritesUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LegacySearchBridge> legacySearchBridgeProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider) {
    return new TopLevelFavoritesViewModel_Factory(loginManagerProvider, favoritesUseCaseProvider, visibilityHelperProvider, loginGroupsInfoUtilProvider, legacySearchBridgeProvider, favoritesManagerProvider, mobileConfigUseCaseProvider, lastTabUseCaseProvider);
  }

  // Builds the view model from eleven ready objects with no providers involved. The parameter
  // order here is the order the TopLevelFavoritesViewModel constructor receives them in.
  public static TopLevelFavoritesViewModel newInstance(LoginManager loginManager,
      FavoritesListUseCase favoritesUseCase, VisibilityHelper visibilityHelper,
      LoginGroupsInfoUtil loginGroupsInfoUtil, LegacySearchBridge legacySearchBridge,
      FavoritesManager favoritesManager, MobileConfigUseCase mobileConfigUseCase,
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> convertToPropertyCard,
      Flowable<FavoritesEvents.FavoriteEvent> favoriteEventFlow,
      Flowable<FavoritesEvents.AddToShortlistEvent> addToShortlistFlow, LastTabUseCase lastTabUseCase) {
    return new TopLevelFavoritesViewModel(loginManager, favoritesUseCase, visibilityHelper, loginGroupsInfoUtil, legacySearchBridge, favoritesManager, mobileConfigUseCase, convertToPropertyCard, favoriteEventFlow, addToShortlistFlow, lastTabUseCase);
  }
}
