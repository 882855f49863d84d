/*
 * Builds TopLevelFavoritesViewModel instances from nine injected providers plus three values
 * supplied at call time: a function that turns an IHome and a MobileConfigV2 into HomeCardData,
 * and two Flowables, one of favorite events and one of add-to-shortlist events. It does not
 * implement Factory<T>, because get() needs those three arguments. get() fetches every injected
 * dependency from its provider, then passes all twelve values to newInstance(), which calls the
 * view model constructor. Only the providers are stored, so their bindings decide how fresh or
 * shared each call's dependencies are.
 */
package com.garraro.android.viewmodel.favorites;

import com.garraro.android.domain.LastTabUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.favorites.FavoritesListUseCase;
import com.garraro.android.domain.favorites.FavoritesManager;
import com.garraro.android.domain.search.HomeSearchRequestManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.mobileConfig.MobileConfigV2;
import com.garraro.android.model.homes.HomeCardData;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.VisibilityHelper;
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

public final class TopLevelFavoritesViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * This provider supplies the favoritesListUseCase argument of newInstance().
   */
  private final Provider<FavoritesListUseCase> favoritesUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<LastTabUseCase> lastTabUseCaseProvider;

  public TopLevelFavoritesViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<FavoritesListUseCase> favoritesUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider) {
    // Providers are stored without null checks, so a null one fails only when get() calls it.
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.favoritesUseCaseProvider = favoritesUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.homeSearchRequestManagerProvider = homeSearchRequestManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.lastTabUseCaseProvider = lastTabUseCaseProvider;
  }

  /**
   * The three runtime arguments go through unchecked, null included. The wildcard bounds on
   * homeCardDataFn accept a function that takes supertypes of IHome or MobileConfigV2, or that
   * returns a subtype of HomeCardData.
   */
  public TopLevelFavoritesViewModel get(
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> homeCardDataFn,
      Flowable<FavoritesEvents.FavoriteEvent> favoriteEventFlowable,
      Flowable<FavoritesEvents.AddToShortlistEvent> addToShortlistEventFlowable) {
    // Argument order follows newInstance(): eight injected values, then the three runtime ones,
    // then lastTabUseCase last. A new parameter has to go in the matching position in both
    // methods.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), favoritesUseCaseProvider.get(), visibilityHelperProvider.get(), loginGroupsInfoUtilProvider.get(), homeSearchRequestManagerProvider.get(), favoritesManagerProvider.get(), mobileConfigUseCaseProvider.get(), homeCardDataFn, favoriteEventFlowable, addToShortlistEventFlowable, lastTabUseCaseProvider.get());
  }

  /**
   * Static alias for the constructor; it returns a new factory on every call.
   */
  public static TopLevelFavoritesViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<FavoritesListUseCase> favoritesUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<HomeSearchRequestManager> homeSearchRequestManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<LastTabUseCase> lastTabUseCaseProvider) {
    return new TopLevelFavoritesViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, favoritesUseCaseProvider, visibilityHelperProvider, loginGroupsInfoUtilProvider, homeSearchRequestManagerProvider, favoritesManagerProvider, mobileConfigUseCaseProvider, lastTabUseCaseProvider);
  }

  /**
   * Builds the view model straight from values the caller already holds, with no provider
   * involved, passing them in the order the constructor declares.
   */
  public static TopLevelFavoritesViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginManager loginManager, FavoritesListUseCase favoritesListUseCase,
      VisibilityHelper visibilityHelper, LoginGroupsInfoUtil loginGroupsInfoUtil,
      HomeSearchRequestManager homeSearchRequestManager, FavoritesManager favoritesManager,
      MobileConfigUseCase mobileConfigUseCase,
      Function2<? super IHome, ? super MobileConfigV2, ? extends HomeCardData> homeCardDataFn,
      Flowable<FavoritesEvents.FavoriteEvent> favoriteEventFlowable,
      Flowable<FavoritesEvents.AddToShortlistEvent> addToShortlistEventFlowable,
      LastTabUseCase lastTabUseCase) {
    return new TopLevelFavoritesViewModel(statsDUseCase, loginManager, favoritesListUseCase, visibilityHelper, loginGroupsInfoUtil, homeSearchRequestManager, favoritesManager, mobileConfigUseCase, homeCardDataFn, favoriteEventFlowable, addToShortlistEventFlowable, lastTabUseCase);
  }
}
