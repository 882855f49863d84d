/*
 * Dagger factory for PersistentCookieStore, built from providers for a CookieRepository, a
 * CookieMigration, a dispatchers object, a HeaderService and a RedfinUrlUseCase. A graph builds it
 * once through create or the constructor, then calls get for each instance. get resolves the five
 * providers and hands the values to newInstance, which calls the constructor positionally. A
 * CookieMigration_Factory can fill the CookieMigration provider slot, since that factory is itself
 * a Provider.
 */
package com.garraro.android.net.http;

import com.garraro.android.coroutines.RedfinDispatchers;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.repo.CookieRepository;
import com.garraro.android.service.HeaderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentCookieStore_Factory implements Factory<PersistentCookieStore> {
  private final Provider<CookieRepository> cookieRepositoryProvider;

  /**
   * Resolved only in get, so a CookieMigration is requested when a store is built, not when this
   * factory is.
   */
  private final Provider<CookieMigration> cookieMigrationProvider;

  private final Provider<RedfinDispatchers> dispatchersProvider;

  private final Provider<HeaderService> headerServiceProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  public PersistentCookieStore_Factory(Provider<CookieRepository> cookieRepositoryProvider,
      Provider<CookieMigration> cookieMigrationProvider,
      Provider<RedfinDispatchers> dispatchersProvider, Provider<HeaderService> headerServiceProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.cookieMigrationProvider = cookieMigrationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.headerServiceProvider = headerServiceProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  @Override
  public PersistentCookieStore get() {
    // Providers are called in parameter order, once per call, and each call returns a new
    // PersistentCookieStore.
    return newInstance(cookieRepositoryProvider.get(), cookieMigrationProvider.get(), dispatchersProvider.get(), headerServiceProvider.get(), redfinUrlUseCaseProvider.get());
  }

  public static PersistentCookieStore_Factory create(
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<CookieMigration> cookieMigrationProvider,
      Provider<RedfinDispatchers> dispatchersProvider,
      Provider<HeaderService> headerServiceProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new PersistentCookieStore_Factory(cookieRepositoryProvider, cookieMigrationProvider, dispatchersProvider, headerServiceProvider, redfinUrlUseCaseProvider);
  }

  public static PersistentCookieStore newInstance(CookieRepository cookieRepository,
      CookieMigration cookieMigration, RedfinDispatchers dispatchers, HeaderService headerService,
      RedfinUrlUseCase redfinUrlUseCase) {
    return new PersistentCookieStore(cookieRepository, cookieMigration, dispatchers, headerService, redfinUrlUseCase);
  }
}
