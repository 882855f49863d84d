/*
 * Builds MyHomeRepository instances for Dagger from providers of HomeService, MyHomeSPAO and
 * CacheRepository. The providers are stored at construction. Each get call resolves the three in
 * order and passes them to newInstance.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.cache.CacheRepository;
import com.garraro.android.core.net.retrofit.HomeService;
import com.garraro.android.persistence.room.spao.MyHomeSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyHomeRepository_Factory implements Factory<MyHomeRepository> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<MyHomeSPAO> myHomeSPAOProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public MyHomeRepository_Factory(Provider<HomeService> homeServiceProvider,
      Provider<MyHomeSPAO> myHomeSPAOProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.myHomeSPAOProvider = myHomeSPAOProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public MyHomeRepository get() {
    // Resolves the service, then the SPAO, then the cache, and returns a new repository on every
    // call.
    return newInstance(homeServiceProvider.get(), myHomeSPAOProvider.get(), cacheRepositoryProvider.get());
  }

  public static MyHomeRepository_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<MyHomeSPAO> myHomeSPAOProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    return new MyHomeRepository_Factory(homeServiceProvider, myHomeSPAOProvider, cacheRepositoryProvider);
  }

  /**
   * HomeService is also a dependency of HomeRepository. Whether both repositories receive the same
   * service object depends on how the graph scopes that binding.
   */
  public static MyHomeRepository newInstance(HomeService homeService, MyHomeSPAO myHomeSPAO,
      CacheRepository cacheRepository) {
    return new MyHomeRepository(homeService, myHomeSPAO, cacheRepository);
  }
}
