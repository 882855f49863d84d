/*
 * Builds CopRepository from six dependencies: the COP service, search repository, item result
 * factory, app state, StatsD timing and the persistent cookie store. The factory keeps only
 * providers, so none of these is obtained until get() runs, and each get() resolves all six again
 * and returns a new repository. create() is the static wiring point; newInstance() builds from
 * objects the caller already has.
 */
package com.garraro.android.cop;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.repo.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopRepository_Factory implements Factory<CopRepository> {
  private final Provider<CopService> copServiceProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CopItemResultFactory> copItemResultFactoryProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * The field name differs from its type: statsDProvider yields a StatsDTiming, which is passed as
   * the statsD parameter of newInstance().
   */
  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public CopRepository_Factory(Provider<CopService> copServiceProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CopItemResultFactory> copItemResultFactoryProvider,
      Provider<AppState> appStateProvider, Provider<StatsDTiming> statsDProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.copServiceProvider = copServiceProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.copItemResultFactoryProvider = copItemResultFactoryProvider;
    this.appStateProvider = appStateProvider;
    this.statsDProvider = statsDProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public CopRepository get() {
    // Providers are called in constructor order; if one throws, the later ones are not asked and
    // no repository is built.
    return newInstance(copServiceProvider.get(), searchRepositoryProvider.get(), copItemResultFactoryProvider.get(), appStateProvider.get(), statsDProvider.get(), persistentCookieStoreProvider.get());
  }

  public static CopRepository_Factory create(Provider<CopService> copServiceProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CopItemResultFactory> copItemResultFactoryProvider,
      Provider<AppState> appStateProvider, Provider<StatsDTiming> statsDProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new CopRepository_Factory(copServiceProvider, searchRepositoryProvider, copItemResultFactoryProvider, appStateProvider, statsDProvider, persistentCookieStoreProvider);
  }

  public static CopRepository newInstance(CopService copService,
      SearchRepository searchRepository, CopItemResultFactory copItemResultFactory,
      AppState appState, StatsDTiming statsD, PersistentCookieStore persistentCookieStore) {
    return new CopRepository(copService, searchRepository, copItemResultFactory, appState, statsD, persistentCookieStore);
  }
}
