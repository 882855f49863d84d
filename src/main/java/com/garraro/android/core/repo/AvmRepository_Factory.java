/*
 * Wires AvmRepository instances from three dependencies: a HomeService, the AppState and a
 * CacheRepository. The providers are stored at construction and only resolved inside get, which
 * forwards the three results to newInstance in that order.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.cache.CacheRepository;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.retrofit.HomeService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvmRepository_Factory implements Factory<AvmRepository> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public AvmRepository_Factory(Provider<HomeService> homeServiceProvider,
      Provider<AppState> appStateProvider, Provider<CacheRepository> cacheRepositoryProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.appStateProvider = appStateProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public AvmRepository get() {
    // The providers are called left to right, home service first, and every call produces a
    // separate repository.
    return newInstance(homeServiceProvider.get(), appStateProvider.get(), cacheRepositoryProvider.get());
  }

  public static AvmRepository_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<AppState> appStateProvider, Provider<CacheRepository> cacheRepositoryProvider) {
    return new AvmRepository_Factory(homeServiceProvider, appStateProvider, cacheRepositoryProvider);
  }

  /**
   * The argument order must match the AvmRepository constructor, since all three values are passed
   * positionally.
   */
  public static AvmRepository newInstance(HomeService homeService, AppState appState,
      CacheRepository cacheRepository) {
    return new AvmRepository(homeService, appState, cacheRepository);
  }
}
