/*
 * Creates MortgageRatesRepository objects from six dependencies: a mortgage-rates network service,
 * a MortgageDAO, a cache repository, global shared preferences, a Gson instance and a
 * SearchParamsRepository. Each dependency is reached through a stored provider. Every get call
 * resolves the six in declaration order and passes them to newInstance, which calls the repository
 * constructor.
 */
package com.garraro.android.core.repo;

import com.google.gson.Gson;
import com.garraro.android.core.cache.CacheRepository;
import com.garraro.android.core.net.retrofit.MortgageRatesService;
import com.garraro.android.persistence.room.dao.MortgageDAO;
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MortgageRatesRepository_Factory implements Factory<MortgageRatesRepository> {
  private final Provider<MortgageRatesService> mortgageRatesServiceProvider;

  private final Provider<MortgageDAO> mortgageDAOProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<GlobalSharedPreferences> globalSharedPreferencesProvider;

  /**
   * Gson is injected rather than created here, so the repository uses whatever Gson configuration
   * the graph binds.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * SearchParamsRepository sits in this same package, which is why it needs no import.
   */
  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public MortgageRatesRepository_Factory(
      Provider<MortgageRatesService> mortgageRatesServiceProvider,
      Provider<MortgageDAO> mortgageDAOProvider, Provider<CacheRepository> cacheRepositoryProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.mortgageRatesServiceProvider = mortgageRatesServiceProvider;
    this.mortgageDAOProvider = mortgageDAOProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.globalSharedPreferencesProvider = globalSharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public MortgageRatesRepository get() {
    // Providers are queried from left to right, starting with the service and ending with the
    // search-params repository. A failure partway through leaves the later providers untouched.
    return newInstance(mortgageRatesServiceProvider.get(), mortgageDAOProvider.get(), cacheRepositoryProvider.get(), globalSharedPreferencesProvider.get(), gsonProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static MortgageRatesRepository_Factory create(
      Provider<MortgageRatesService> mortgageRatesServiceProvider,
      Provider<MortgageDAO> mortgageDAOProvider, Provider<CacheRepository> cacheRepositoryProvider,
      Provider<GlobalSharedPreferences> globalSharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new MortgageRatesRepository_Factory(mortgageRatesServiceProvider, mortgageDAOProvider, cacheRepositoryProvider, globalSharedPreferencesProvider, gsonProvider, searchParamsRepositoryProvider);
  }

  /**
   * The argument order must match the MortgageRatesRepository constructor. Gson and
   * GlobalSharedPreferences have different types, so a swap would fail to compile rather than run.
   */
  public static MortgageRatesRepository newInstance(MortgageRatesService mortgageRatesService,
      MortgageDAO mortgageDAO, CacheRepository cacheRepository,
      GlobalSharedPreferences globalSharedPreferences, Gson gson,
      SearchParamsRepository searchParamsRepository) {
    return new MortgageRatesRepository(mortgageRatesService, mortgageDAO, cacheRepository, globalSharedPreferences, gson, searchParamsRepository);
  }
}
