/*
 * Builds MortgageRatesRepository instances from six dependencies: a MortgageRatesService, a
 * MortgageDAO, a CacheRepository, UserSharedPreferences, a Gson instance and a
 * SearchParamsRepository. The constructor and create hold the six providers, get resolves them in
 * that order, and newInstance passes them positionally to the repository constructor.
 * SearchParamsRepository is taken through a provider like the rest, so it is resolved only when
 * get runs.
 */
package com.garraro.android.repo;

import com.google.gson.Gson;
import com.garraro.android.cache.CacheRepository;
import com.garraro.android.net.retrofit.MortgageRatesService;
import com.garraro.android.persistence.room.dao.MortgageDAO;
import com.garraro.android.persistence.room.spao.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MortgageRatesRepository_Factory implements Factory<MortgageRatesRepository> {
  private final Provider<MortgageRatesService> mortgageRatesServiceProvider;

  private final Provider<MortgageDAO> mortgageDAOProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  /**
   * Resolving this provider in get yields the Gson the repository receives; whether it is shared
   * with other consumers depends on how the provider is bound.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public MortgageRatesRepository_Factory(Provider<MortgageRatesService> mortgageRatesServiceProvider,
      Provider<MortgageDAO> mortgageDAOProvider, Provider<CacheRepository> cacheRepositoryProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.mortgageRatesServiceProvider = mortgageRatesServiceProvider;
    this.mortgageDAOProvider = mortgageDAOProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  /**
   * If the cache repository provider throws, for example, the preferences, Gson and search-params
   * providers are never called, since arguments are evaluated left to right. Each successful call
   * builds a new repository.
   */
  @Override
  public MortgageRatesRepository get() {
    return newInstance(mortgageRatesServiceProvider.get(), mortgageDAOProvider.get(), cacheRepositoryProvider.get(), userSharedPreferencesProvider.get(), gsonProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static MortgageRatesRepository_Factory create(
      Provider<MortgageRatesService> mortgageRatesServiceProvider,
      Provider<MortgageDAO> mortgageDAOProvider, Provider<CacheRepository> cacheRepositoryProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new MortgageRatesRepository_Factory(mortgageRatesServiceProvider, mortgageDAOProvider, cacheRepositoryProvider, userSharedPreferencesProvider, gsonProvider, searchParamsRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold all six objects; get delegates here, keeping a
   * single call site for the constructor.
   */
  public static MortgageRatesRepository newInstance(MortgageRatesService mortgageRatesService,
      MortgageDAO mortgageDAO, CacheRepository cacheRepository,
      UserSharedPreferences userSharedPreferences, Gson gson, SearchParamsRepository searchParamRepository) {
    return new MortgageRatesRepository(mortgageRatesService, mortgageDAO, cacheRepository, userSharedPreferences, gson, searchParamRepository);
  }
}
