/*
 * Builds FavoritesViewModel instances from 23 dependency providers. The constructor and the static
 * create() only store the providers, so nothing is resolved when the factory is built. Each get()
 * call asks every provider for a value, in parameter order, and passes the results to
 * newInstance(), which calls the view model's constructor. newInstance() can also be called on its
 * own with values already in hand, skipping the providers entirely. Every get() call produces a
 * separate FavoritesViewModel; whether the dependencies inside it are shared or fresh depends on
 * how each provider is bound, not on this factory.
 */
package com.garraro.feature.favorites.ui;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker;
import com.garraro.android.core.analytics.favorites.FavoritesTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetCurrentLoginUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.repo.favorites.FavoritesRepository;
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil;
import com.garraro.feature.favorites.domain.useCases.AddToShortlistUseCase;
import com.garraro.feature.favorites.domain.useCases.ApplyFiltersUseCase;
import com.garraro.feature.favorites.domain.useCases.FavoritesFilterPreferencesUseCase;
import com.garraro.feature.favorites.domain.useCases.FavoritesSortPreferencesUseCase;
import com.garraro.feature.favorites.domain.useCases.GetCommentedHomesUseCase;
import com.garraro.feature.favorites.domain.useCases.GetFavoritesUseCase;
import com.garraro.feature.favorites.domain.useCases.GetHomeCardListUseCase;
import com.garraro.feature.favorites.domain.useCases.GetSharedFavoritesUseCase;
import com.garraro.feature.favorites.domain.useCases.SortHomesUseCase;
import com.garraro.feature.favorites.ui.mapper.ShortlistMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  /**
   * The provider fields are final and assigned once in the constructor, and each one is read only
   * inside get(). Because of this, no dependency is created until a view model is actually
   * requested, and a single factory can serve any number of requests.
   */
  private final Provider<FavoritesStateHolder> stateHolderProvider;

  private final Provider<GetCurrentLoginUseCase> getCurrentLoginProvider;

  private final Provider<GetFavoritesUseCase> getFavoritesProvider;

  private final Provider<GetSharedFavoritesUseCase> getSharedFavoritesProvider;

  private final Provider<GetCommentedHomesUseCase> getCommentedHomesProvider;

  private final Provider<GetHomeCardListUseCase> getHomeCardListProvider;

  private final Provider<FavoritesSnackbarHandler> snackbarHandlerProvider;

  private final Provider<FavoritesEventEmitter> eventEmitterProvider;

  private final Provider<ApplyFiltersUseCase> applyFiltersProvider;

  private final Provider<FavoritesFilterPreferencesUseCase> favoritesFilterPreferencesProvider;

  /**
   * Sorting takes two separate dependencies, SortHomesUseCase and FavoritesSortPreferencesUseCase,
   * just as filtering takes ApplyFiltersUseCase and FavoritesFilterPreferencesUseCase. Each has
   * its own provider, so each is bound and resolved independently.
   */
  private final Provider<SortHomesUseCase> sortHomesUseCaseProvider;

  private final Provider<FavoritesSortPreferencesUseCase> sortPreferencesProvider;

  private final Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ShortlistMapper> shortlistMapperProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  /**
   * FavoritesPageTracker and FavoritesTracker are distinct types with distinct providers, so a
   * binding for one does not satisfy the other; both must be bound for get() to succeed.
   */
  private final Provider<FavoritesPageTracker> favoritesPageTrackerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<FavoritesTracker> favoritesTrackerProvider;

  /**
   * The bound type is TrackingController.Factory, not TrackingController, so get() passes the
   * factory object itself into the view model rather than a ready controller.
   */
  private final Provider<TrackingController.Factory> trackingControllerFactoryProvider;

  private final Provider<AddToShortlistUseCase> addToShortlistUseCaseProvider;

  /**
   * Stores the providers without checking them. A null provider is accepted here and fails with a
   * NullPointerException only when get() calls it, which keeps the failure away from construction
   * time.
   */
  public FavoritesViewModel_Factory(Provider<FavoritesStateHolder> stateHolderProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider,
      Provider<GetFavoritesUseCase> getFavoritesProvider,
      Provider<GetSharedFavoritesUseCase> getSharedFavoritesProvider,
      Provider<GetCommentedHomesUseCase> getCommentedHomesProvider,
      Provider<GetHomeCardListUseCase> getHomeCardListProvider,
      Provider<FavoritesSnackbarHandler> snackbarHandlerProvider,
      Provider<FavoritesEventEmitter> eventEmitterProvider,
      Provider<ApplyFiltersUseCase> applyFiltersProvider,
      Provider<FavoritesFilterPreferencesUseCase> favoritesFilterPreferencesProvider,
      Provider<SortHomesUseCase> sortHomesUseCaseProvider,
      Provider<FavoritesSortPreferencesUseCase> sortPreferencesProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LoginManager> loginManagerProvider, Provider<ShortlistMapper> shortlistMapperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesPageTracker> favoritesPageTrackerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<FavoritesTracker> favoritesTrackerProvider,
      Provider<TrackingController.Factory> trackingControllerFactoryProvider,
      Provider<AddToShortlistUseCase> addToShortlistUseCaseProvider) {
    // The assignment order has no effect on behaviour; only each argument's position in the
    // parameter list matters to callers.
    this.stateHolderProvider = stateHolderProvider;
    this.getCurrentLoginProvider = getCurrentLoginProvider;
    this.getFavoritesProvider = getFavoritesProvider;
    this.getSharedFavoritesProvider = getSharedFavoritesProvider;
    this.getCommentedHomesProvider = getCommentedHomesProvider;
    this.getHomeCardListProvider = getHomeCardListProvider;
    this.snackbarHandlerProvider = snackbarHandlerProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.applyFiltersProvider = applyFiltersProvider;
    this.favoritesFilterPreferencesProvider = favoritesFilterPreferencesProvider;
    this.sortHomesUseCaseProvider = sortHomesUseCaseProvider;
    this.sortPreferencesProvider = sortPreferencesProvider;
    this.loginGroupsInfoUtilProvider = loginGroupsInfoUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.shortlistMapperProvider = shortlistMapperProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.favoritesPageTrackerProvider = favoritesPageTrackerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.favoritesTrackerProvider = favoritesTrackerProvider;
    this.trackingControllerFactoryProvider = trackingControllerFactoryProvider;
    this.addToShortlistUseCaseProvider = addToShortlistUseCaseProvider;
  }

  /**
   * Each call resolves all 23 providers again and constructs a new view model; this factory caches
   * no instance between calls.
   */
  @Override
  public FavoritesViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the providers after it are not called and no view model is built. For
    // example, if favoritesRepositoryProvider.get() fails, tourUseCaseProvider and the three
    // providers after it are never asked.
    return newInstance(stateHolderProvider.get(), getCurrentLoginProvider.get(), getFavoritesProvider.get(), getSharedFavoritesProvider.get(), getCommentedHomesProvider.get(), getHomeCardListProvider.get(), snackbarHandlerProvider.get(), eventEmitterProvider.get(), applyFiltersProvider.get(), favoritesFilterPreferencesProvider.get(), sortHomesUseCaseProvider.get(), sortPreferencesProvider.get(), loginGroupsInfoUtilProvider.get(), loginManagerProvider.get(), shortlistMapperProvider.get(), mobileConfigUseCaseProvider.get(), favoritesManagerProvider.get(), favoritesPageTrackerProvider.get(), favoritesRepositoryProvider.get(), tourUseCaseProvider.get(), favoritesTrackerProvider.get(), trackingControllerFactoryProvider.get(), addToShortlistUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same 23 providers in the same order and
   * returns a new factory; like the constructor, it resolves nothing.
   */
  public static FavoritesViewModel_Factory create(
      Provider<FavoritesStateHolder> stateHolderProvider,
      Provider<GetCurrentLoginUseCase> getCurrentLoginProvider,
      Provider<GetFavoritesUseCase> getFavoritesProvider,
      Provider<GetSharedFavoritesUseCase> getSharedFavoritesProvider,
      Provider<GetCommentedHomesUseCase> getCommentedHomesProvider,
      Provider<GetHomeCardListUseCase> getHomeCardListProvider,
      Provider<FavoritesSnackbarHandler> snackbarHandlerProvider,
      Provider<FavoritesEventEmitter> eventEmitterProvider,
      Provider<ApplyFiltersUseCase> applyFiltersProvider,
      Provider<FavoritesFilterPreferencesUseCase> favoritesFilterPreferencesProvider,
      Provider<SortHomesUseCase> sortHomesUseCaseProvider,
      Provider<FavoritesSortPreferencesUseCase> sortPreferencesProvider,
      Provider<LoginGroupsInfoUtil> loginGroupsInfoUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ShortlistMapper> shortlistMapperProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesPageTracker> favoritesPageTrackerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<FavoritesTracker> favoritesTrackerProvider,
      Provider<TrackingController.Factory> trackingControllerFactoryProvider,
      Provider<AddToShortlistUseCase> addToShortlistUseCaseProvider) {
    return new FavoritesViewModel_Factory(stateHolderProvider, getCurrentLoginProvider, getFavoritesProvider, getSharedFavoritesProvider, getCommentedHomesProvider, getHomeCardListProvider, snackbarHandlerProvider, eventEmitterProvider, applyFiltersProvider, favoritesFilterPreferencesProvider, sortHomesUseCaseProvider, sortPreferencesProvider, loginGroupsInfoUtilProvider, loginManagerProvider, shortlistMapperProvider, mobileConfigUseCaseProvider, favoritesManagerProvider, favoritesPageTrackerProvider, favoritesRepositoryProvider, tourUseCaseProvider, favoritesTrackerProvider, trackingControllerFactoryProvider, addToShortlistUseCaseProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, with no providers
   * involved. get() relies on it, and it can be called on its own when the dependencies already
   * exist.
   */
  public static FavoritesViewModel newInstance(FavoritesStateHolder stateHolder,
      GetCurrentLoginUseCase getCurrentLogin, GetFavoritesUseCase getFavorites,
      GetSharedFavoritesUseCase getSharedFavorites,
      GetCommentedHomesUseCase getCommentedHomes,
      GetHomeCardListUseCase getHomeCardList, FavoritesSnackbarHandler snackbarHandler,
      FavoritesEventEmitter eventEmitter, ApplyFiltersUseCase applyFilters,
      FavoritesFilterPreferencesUseCase favoritesFilterPreferences,
      SortHomesUseCase sortHomesUseCase,
      FavoritesSortPreferencesUseCase sortPreferences,
      LoginGroupsInfoUtil loginGroupsInfoUtil, LoginManager loginManager,
      ShortlistMapper shortlistMapper, MobileConfigUseCase mobileConfigUseCase,
      FavoritesManager favoritesManager, FavoritesPageTracker favoritesPageTracker,
      FavoritesRepository favoritesRepository, TourUseCase tourUseCase,
      FavoritesTracker favoritesTracker, TrackingController.Factory trackingControllerFactory,
      AddToShortlistUseCase addToShortlistUseCase) {
    // Values are forwarded in parameter order without any checks, so a null passed in here reaches
    // the FavoritesViewModel constructor unchanged.
    return new FavoritesViewModel(stateHolder, getCurrentLogin, getFavorites, getSharedFavorites, getCommentedHomes, getHomeCardList, snackbarHandler, eventEmitter, applyFilters, favoritesFilterPreferences, sortHomesUseCase, sortPreferences, loginGroupsInfoUtil, loginManager, shortlistMapper, mobileConfigUseCase, favoritesManager, favoritesPageTracker, favoritesRepository, tourUseCase, favoritesTracker, trackingControllerFactory, addToShortlistUseCase);
  }
}
