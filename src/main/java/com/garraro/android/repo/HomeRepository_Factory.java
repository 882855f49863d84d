/*
 * Builds HomeRepository instances from six dependencies: a home service, last-search and
 * notifications SPAOs, a mobile-config proto adapter, a cache repository and a LoginManager. The
 * constructor and create only capture the six providers; get resolves all six and forwards them,
 * in constructor order, through newInstance. Each parameter has a distinct type, so a misordered
 * argument fails to compile instead of silently swapping two dependencies.
 */
package com.garraro.android.repo;

import com.garraro.android.cache.CacheRepository;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.mobileConfig.MobileConfigProtoAdapter;
import com.garraro.android.net.retrofit.HomeService;
import com.garraro.android.persistence.room.spao.LastSearchSPAO;
import com.garraro.android.persistence.room.spao.NotificationsSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  private final Provider<MobileConfigProtoAdapter> mobileConfigProtoAdapterProvider;

  private final Provider<NotificationsSPAO> notificationsSPAOProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public HomeRepository_Factory(Provider<HomeService> homeServiceProvider,
      Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<MobileConfigProtoAdapter> mobileConfigProtoAdapterProvider,
      Provider<NotificationsSPAO> notificationsSPAOProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
    this.mobileConfigProtoAdapterProvider = mobileConfigProtoAdapterProvider;
    this.notificationsSPAOProvider = notificationsSPAOProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  /**
   * Arguments resolve left to right: if, for example, the proto adapter provider throws, the
   * notifications, cache and login providers are never called and no repository is built. Every
   * successful call returns a new repository.
   */
  @Override
  public HomeRepository get() {
    return newInstance(homeServiceProvider.get(), lastSearchSPAOProvider.get(), mobileConfigProtoAdapterProvider.get(), notificationsSPAOProvider.get(), cacheRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static HomeRepository_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<MobileConfigProtoAdapter> mobileConfigProtoAdapterProvider,
      Provider<NotificationsSPAO> notificationsSPAOProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new HomeRepository_Factory(homeServiceProvider, lastSearchSPAOProvider, mobileConfigProtoAdapterProvider, notificationsSPAOProvider, cacheRepositoryProvider, loginManagerProvider);
  }

  /**
   * Lets code that already holds all six objects build a repository directly; the parameter named
   * notificationSPAO receives the notifications SPAO and is passed fourth to the constructor.
   */
  public static HomeRepository newInstance(HomeService homeService,
      LastSearchSPAO lastSearchSPAO, MobileConfigProtoAdapter mobileConfigProtoAdapter,
      NotificationsSPAO notificationSPAO, CacheRepository cacheRepository,
      LoginManager loginManager) {
    return new HomeRepository(homeService, lastSearchSPAO, mobileConfigProtoAdapter, notificationSPAO, cacheRepository, loginManager);
  }
}
