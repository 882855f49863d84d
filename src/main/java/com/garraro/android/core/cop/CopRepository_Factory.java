/*
 * Builds CopRepository objects for Dagger from six providers. create and the constructor only
 * store the providers, so no dependency is resolved until get() runs, and get() then pulls one
 * value from each provider and passes them to newInstance, which calls the repository constructor
 * directly.
 */
package com.garraro.android.core.cop;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.modules.searchData.GetCountryCode;
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo;
import com.garraro.android.core.net.http.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopRepository_Factory implements Factory<CopRepository> {
  /**
   * Every provider is asked again on each get(), so whether two repositories share a dependency or
   * each receive their own depends on how that provider is bound, not on this factory.
   */
  private final Provider<CopService> copServiceProvider;

  private final Provider<GetCountryCode> getCountryCodeProvider;

  private final Provider<GetSearchMarketInfo> getSearchMarketInfoProvider;

  private final Provider<CopItemResultFactory> copItemResultFactoryProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public CopRepository_Factory(Provider<CopService> copServiceProvider,
      Provider<GetCountryCode> getCountryCodeProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<CopItemResultFactory> copItemResultFactoryProvider,
      Provider<AppState> appStateProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.copServiceProvider = copServiceProvider;
    this.getCountryCodeProvider = getCountryCodeProvider;
    this.getSearchMarketInfoProvider = getSearchMarketInfoProvider;
    this.copItemResultFactoryProvider = copItemResultFactoryProvider;
    this.appStateProvider = appStateProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public CopRepository get() {
    // Values are read in constructor order, and because all six parameter types differ, an
    // argument placed in the wrong slot would fail to compile rather than slip through; the
    // factory caches nothing, so each call yields a fresh repository.
    return newInstance(copServiceProvider.get(), getCountryCodeProvider.get(), getSearchMarketInfoProvider.get(), copItemResultFactoryProvider.get(), appStateProvider.get(), persistentCookieStoreProvider.get());
  }

  public static CopRepository_Factory create(Provider<CopService> copServiceProvider,
      Provider<GetCountryCode> getCountryCodeProvider,
      Provider<GetSearchMarketInfo> getSearchMarketInfoProvider,
      Provider<CopItemResultFactory> copItemResultFactoryProvider,
      Provider<AppState> appStateProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new CopRepository_Factory(copServiceProvider, getCountryCodeProvider, getSearchMarketInfoProvider, copItemResultFactoryProvider, appStateProvider, persistentCookieStoreProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build a repository without wrapping them
   * in providers, and get() routes through it so construction happens in one place.
   */
  public static CopRepository newInstance(CopService copService,
      GetCountryCode getCountryCode, GetSearchMarketInfo getSearchMarketInfo,
      CopItemResultFactory copItemResultFactory, AppState appState,
      PersistentCookieStore persistentCookieStore) {
    return new CopRepository(copService, getCountryCode, getSearchMarketInfo, copItemResultFactory, appState, persistentCookieStore);
  }
}
