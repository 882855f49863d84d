/*
 * Supplies FeedRepository instances to Dagger from four dependencies: the app state, the feed
 * service, the favorites repository and the FeedSPAO persistence object. create keeps the four
 * providers. get pulls one value from each in constructor order. newInstance does the
 * construction, so callers that already hold the values can skip the providers.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.retrofit.FeedService;
import com.garraro.android.core.repo.favorites.FavoritesRepository;
import com.garraro.android.persistence.room.spao.FeedSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<AppState> appStateProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FavoritesRepository> favoritesRepoProvider;

  private final Provider<FeedSPAO> feedSPAOProvider;

  public FeedRepository_Factory(Provider<AppState> appStateProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FavoritesRepository> favoritesRepoProvider, Provider<FeedSPAO> feedSPAOProvider) {
    this.appStateProvider = appStateProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.favoritesRepoProvider = favoritesRepoProvider;
    this.feedSPAOProvider = feedSPAOProvider;
  }

  @Override
  public FeedRepository get() {
    // Every call queries all four providers again and builds a new FeedRepository. Whether its
    // dependencies are shared depends on how they are bound.
    return newInstance(appStateProvider.get(), feedServiceProvider.get(), favoritesRepoProvider.get(), feedSPAOProvider.get());
  }

  public static FeedRepository_Factory create(Provider<AppState> appStateProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FavoritesRepository> favoritesRepoProvider, Provider<FeedSPAO> feedSPAOProvider) {
    return new FeedRepository_Factory(appStateProvider, feedServiceProvider, favoritesRepoProvider, feedSPAOProvider);
  }

  public static FeedRepository newInstance(AppState appState, FeedService feedService,
      FavoritesRepository favoritesRepo, FeedSPAO feedSPAO) {
    return new FeedRepository(appState, feedService, favoritesRepo, feedSPAO);
  }
}
