/*
 * Assembles a HomeRepository from seven dependencies: a network service, two SPAOs, a
 * mobile-config adapter, a cache repository, a login manager and a time source. Each dependency
 * arrives as its own provider. The create method or the constructor stores all seven providers.
 * The get method resolves them in declaration order and forwards them to newInstance, which calls
 * the repository constructor. No dependency is resolved until get runs.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.cache.CacheRepository;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.mobileConfig.MobileConfigProtoAdapter;
import com.garraro.android.core.net.retrofit.HomeService;
import com.garraro.android.core.util.TimeProvider;
import com.garraro.android.persistence.room.spao.LastSearchSPAO;
import com.garraro.android.persistence.room.spao.NotificationsSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<LastSearchSPAO> lastSearchSPAOProvider;

  private final Provider<MobileConfigProtoAdapter> mobileConfigProtoAdapterProvider;

  private final Provider<NotificationsSPAO> notificationsSPAOProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * Unlike its siblings, this field lacks the Provider suffix, so here the name timeProvider
   * refers to the Provider wrapping a TimeProvider.
   */
  private final Provider<TimeProvider> timeProvider;

  public HomeRepository_Factory(Provider<HomeService> homeServiceProvider,
      Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<MobileConfigProtoAdapter> mobileConfigProtoAdapterProvider,
      Provider<NotificationsSPAO> notificationsSPAOProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TimeProvider> timeProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.lastSearchSPAOProvider = lastSearchSPAOProvider;
    this.mobileConfigProtoAdapterProvider = mobileConfigProtoAdapterProvider;
    this.notificationsSPAOProvider = notificationsSPAOProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public HomeRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in this order: service,
    // last-search SPAO, config adapter, notifications SPAO, cache, login manager, time. An
    // exception from any provider aborts construction before later providers are touched.
    return newInstance(homeServiceProvider.get(), lastSearchSPAOProvider.get(), mobileConfigProtoAdapterProvider.get(), notificationsSPAOProvider.get(), cacheRepositoryProvider.get(), loginManagerProvider.get(), timeProvider.get());
  }

  /**
   * The parameter order matches the constructor exactly. Swapping two providers of different types
   * would not compile, so a mismatch cannot slip through silently.
   */
  public static HomeRepository_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<LastSearchSPAO> lastSearchSPAOProvider,
      Provider<MobileConfigProtoAdapter> mobileConfigProtoAdapterProvider,
      Provider<NotificationsSPAO> notificationsSPAOProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<TimeProvider> timeProvider) {
    return new HomeRepository_Factory(homeServiceProvider, lastSearchSPAOProvider, mobileConfigProtoAdapterProvider, notificationsSPAOProvider, cacheRepositoryProvider, loginManagerProvider, timeProvider);
  }

  /**
   * This is the single place where argument order is mapped onto the HomeRepository constructor.
   * If that constructor's signature changes, this method, get and create must all change with it.
   */
  public static HomeRepository newInstance(HomeService homeService, LastSearchSPAO lastSearchSPAO,
      MobileConfigProtoAdapter mobileConfigProtoAdapter, NotificationsSPAO notificationsSPAO,
      CacheRepository cacheRepository, LoginManager loginManager, TimeProvider timeProvider) {
    return new HomeRepository(homeService, lastSearchSPAO, mobileConfigProtoAdapter, notificationsSPAO, cacheRepository, loginManager, timeProvider);
  }
}
