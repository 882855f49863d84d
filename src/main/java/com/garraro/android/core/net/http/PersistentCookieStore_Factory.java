/*
 * Supplies PersistentCookieStore from six dependencies: a cookie repository, a CookieMigration,
 * dispatchers, a header service, a URL use case and build config data. Each get() resolves all six
 * providers in constructor order and builds a new store through newInstance. create is the static
 * way to build the factory from providers. The CookieMigration passed in comes from its own
 * provider, so the same CookieMigration_Factory can back it.
 */
package com.garraro.android.core.net.http;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.coroutines.RedfinDispatchers;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.repo.CookieRepository;
import com.garraro.android.core.service.HeaderService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersistentCookieStore_Factory implements Factory<PersistentCookieStore> {
  private final Provider<CookieRepository> cookieRepositoryProvider;

  /**
   * The migration is injected through a provider like the other dependencies and resolved only
   * when get() runs.
   */
  private final Provider<CookieMigration> cookieMigrationProvider;

  private final Provider<RedfinDispatchers> dispatchersProvider;

  private final Provider<HeaderService> headerServiceProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<BuildConfigData> buildConfigDataProvider;

  /**
   * Providers are stored without null checks; a missing one shows up only when get() calls it.
   */
  public PersistentCookieStore_Factory(Provider<CookieRepository> cookieRepositoryProvider,
      Provider<CookieMigration> cookieMigrationProvider,
      Provider<RedfinDispatchers> dispatchersProvider,
      Provider<HeaderService> headerServiceProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.cookieMigrationProvider = cookieMigrationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.headerServiceProvider = headerServiceProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  @Override
  public PersistentCookieStore get() {
    // All six providers are called on every call, and each call constructs a separate
    // PersistentCookieStore. Nothing is cached here, so keeping one store shared across the app
    // relies on scoping outside this factory.
    return newInstance(cookieRepositoryProvider.get(), cookieMigrationProvider.get(), dispatchersProvider.get(), headerServiceProvider.get(), redfinUrlUseCaseProvider.get(), buildConfigDataProvider.get());
  }

  public static PersistentCookieStore_Factory create(
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<CookieMigration> cookieMigrationProvider,
      Provider<RedfinDispatchers> dispatchersProvider,
      Provider<HeaderService> headerServiceProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    return new PersistentCookieStore_Factory(cookieRepositoryProvider, cookieMigrationProvider, dispatchersProvider, headerServiceProvider, redfinUrlUseCaseProvider, buildConfigDataProvider);
  }

  /**
   * The parameter order must match the PersistentCookieStore constructor and the order used in
   * get(). Changing one of these without the others compiles only if the types differ.
   */
  public static PersistentCookieStore newInstance(CookieRepository cookieRepository,
      CookieMigration cookieMigration, RedfinDispatchers dispatchers, HeaderService headerService,
      RedfinUrlUseCase redfinUrlUseCase, BuildConfigData buildConfigData) {
    return new PersistentCookieStore(cookieRepository, cookieMigration, dispatchers, headerService, redfinUrlUseCase, buildConfigData);
  }
}
