/*
 * Assembles the favorites view model from five dependencies, each taken from its own provider: a
 * use case for setting the favorite type, the favorites manager, the event bridge, the bouncer and
 * the tracker. Because it takes no per-call arguments, it implements Dagger's Factory directly
 * instead of going through a separate adapter. The Hilt modules in this package register the
 * result by class.
 */
package com.garraro.android.core.viewmodel.favorites;

import com.garraro.android.core.analytics.favorites.FavoritesTracker;
import com.garraro.android.core.domain.favorites.FavoritesManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.viewmodel.favorites.domain.SetFavoriteTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<SetFavoriteTypeUseCase> setFavoriteTypeUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  /**
   * The event bridge also comes from a provider. The bridge factory returns a new bridge on each
   * get, so whether this view model shares a bridge with other consumers depends on how that
   * binding is scoped.
   */
  private final Provider<FavoritesEventBridge> favoritesEventBridgeProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<FavoritesTracker> favoritesTrackerProvider;

  public FavoritesViewModel_Factory(
      Provider<SetFavoriteTypeUseCase> setFavoriteTypeUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<FavoritesTracker> favoritesTrackerProvider) {
    this.setFavoriteTypeUseCaseProvider = setFavoriteTypeUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.favoritesEventBridgeProvider = favoritesEventBridgeProvider;
    this.bouncerProvider = bouncerProvider;
    this.favoritesTrackerProvider = favoritesTrackerProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // A single get call reads each of the five providers once, in constructor order, and returns a
    // new view model.
    return newInstance(setFavoriteTypeUseCaseProvider.get(), favoritesManagerProvider.get(), favoritesEventBridgeProvider.get(), bouncerProvider.get(), favoritesTrackerProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<SetFavoriteTypeUseCase> setFavoriteTypeUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<FavoritesEventBridge> favoritesEventBridgeProvider,
      Provider<Bouncer> bouncerProvider, Provider<FavoritesTracker> favoritesTrackerProvider) {
    return new FavoritesViewModel_Factory(setFavoriteTypeUseCaseProvider, favoritesManagerProvider, favoritesEventBridgeProvider, bouncerProvider, favoritesTrackerProvider);
  }

  public static FavoritesViewModel newInstance(SetFavoriteTypeUseCase setFavoriteTypeUseCase,
      FavoritesManager favoritesManager, FavoritesEventBridge favoritesEventBridge, Bouncer bouncer,
      FavoritesTracker favoritesTracker) {
    return new FavoritesViewModel(setFavoriteTypeUseCase, favoritesManager, favoritesEventBridge, bouncer, favoritesTracker);
  }
}
