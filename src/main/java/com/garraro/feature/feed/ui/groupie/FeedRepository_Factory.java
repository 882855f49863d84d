/*
 * Supplies FeedRepository objects through Dagger's Factory interface. The constructor only stores
 * four providers, and get later pulls one value from each and passes them to newInstance, so every
 * get call builds a new FeedRepository.
 */
package com.garraro.feature.feed.ui.groupie;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.retrofit.FeedService;
import com.garraro.android.core.repo.favorites.FavoritesRepository;
import com.garraro.android.persistence.room.spao.FeedSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FavoritesRepository> favoritesRepoProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  public FeedRepository_Factory(Provider<AppState> appStateProvider,
      Provider<FeedService> feedServiceProvider, Provider<FavoritesRepository> favoritesRepoProvider,
      Provider<FeedSPAO> feedSPAOProvider) {
    // No provider is queried here, so creating the factory does not create the feed service,
    // favorites repository or SPAO.
    this.appStateProvider = appStateProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.favoritesRepoProvider = favoritesRepoProvider;
    this.feedSPAOProvider = feedSPAOProvider;
  }

  @Override
  public FeedRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order:
    // app state, feed service, favorites repository, then SPAO.
    return newInstance(appStateProvider.get(), feedServiceProvider.get(), favoritesRepoProvider.get(), feedSPAOProvider.get());
  }

  public static FeedRepository_Factory create(Provider<AppState> appStateProvider,
      Provider<FeedService> feedServiceProvider, Provider<FavoritesRepository> favoritesRepoProvider,
      Provider<FeedSPAO> feedSPAOProvider) {
    return new FeedRepository_Factory(appStateProvider, feedServiceProvider, favoritesRepoProvider, feedSPAOProvider);
  }

  /**
   * Builds the repository from values already in hand and skips the providers, which lets a caller
   * wire the object by hand.
   */
  public static FeedRepository newInstance(AppState appState, FeedService feedService,
      FavoritesRepository favoritesRepo, FeedSPAO feedSPAO) {
    return new FeedRepository(appState, feedService, favoritesRepo, feedSPAO);
  }
}
