/*
 * Builds SetHomeFavorite from a HomeRepository and a SearchHomeCardEmitter, both supplied through
 * providers. get() resolves the repository first and then the emitter, and hands both to
 * newInstance(), so each call produces a new SetHomeFavorite and queries each provider once.
 */
package com.garraro.android.feature.search.data.homeCard.logic;

import com.garraro.android.core.repo.HomeRepository;
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetHomeFavorite_Factory implements Factory<SetHomeFavorite> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider;

  public SetHomeFavorite_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.searchHomeCardEmitterProvider = searchHomeCardEmitterProvider;
  }

  @Override
  public SetHomeFavorite get() {
    // Left-to-right evaluation fixes the lookup order, and an exception from either provider stops
    // construction before the constructor runs.
    return newInstance(homeRepositoryProvider.get(), searchHomeCardEmitterProvider.get());
  }

  public static SetHomeFavorite_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchHomeCardEmitter> searchHomeCardEmitterProvider) {
    return new SetHomeFavorite_Factory(homeRepositoryProvider, searchHomeCardEmitterProvider);
  }

  public static SetHomeFavorite newInstance(HomeRepository homeRepository,
      SearchHomeCardEmitter searchHomeCardEmitter) {
    // The arguments follow the constructor's order, repository first and emitter second.
    return new SetHomeFavorite(homeRepository, searchHomeCardEmitter);
  }
}
