/*
 * Builds FeedRepository instances from AppState, a FeedService, a FavoritesRepository and a
 * FeedSPAO, all held as providers. get() resolves the four in that order and forwards them to
 * newInstance, which calls the constructor with the same ordering. All four providers,
 * FavoritesRepository included, are resolved on every get(), so this factory holds no dependency
 * instance between calls.
 */
package com.garraro.android.repo;

import com.garraro.android.model.AppState;
import com.garraro.android.net.retrofit.FeedService;
import com.garraro.android.persistence.room.spao.FeedSPAO;
import com.garraro.android.repo.favorites.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * The only dependency that is another repository; it comes in through a provider like the rest.
   */
  private final Provider<FavoritesRepository> favoritesRepoProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  public FeedRepository_Factory(
      Provider<AppState> appStateProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FavoritesRepository> favoritesRepoProvider,
      Provider<FeedSPAO> feedSPAOProvider) {
    this.appStateProvider = appStateProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.favoritesRepoProvider = favoritesRepoProvider;
    this.feedSPAOProvider = feedSPAOProvider;
  }

  @Override
  public FeedRepository get() {
    // Providers are resolved left to right; an exception from any of them stops the later ones and
    // no FeedRepository is returned.
    return newInstance(
        appStateProvider.get(),
        feedServiceProvider.get(),
        favoritesRepoProvider.get(),
        feedSPAOProvider.get());
  }

  public static FeedRepository_Factory create(
      Provider<AppState> appStateProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FavoritesRepository> favoritesRepoProvider,
      Provider<FeedSPAO> feedSPAOProvider) {
    return new FeedRepository_Factory(
        appStateProvider, feedServiceProvider, favoritesRepoProvider, feedSPAOProvider);
  }

  public static FeedRepository newInstance(
      AppState appState,
      FeedService feedService,
      FavoritesRepository favoritesRepo,
      FeedSPAO feedSPAO) {
    return new FeedRepository(appState, feedService, favoritesRepo, feedSPAO);
  }
}
