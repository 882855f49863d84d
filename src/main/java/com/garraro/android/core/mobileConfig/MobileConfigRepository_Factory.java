/*
 * Dagger factory that builds a MobileConfigRepository from six dependency providers. The
 * constructor only stores the providers. Each get() asks every provider for a value, in
 * constructor order, and hands the results to newInstance, which always constructs a new
 * repository. Any scoping or caching of the repository has to come from the component that holds
 * this factory.
 */
package com.garraro.android.core.mobileConfig;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.repo.RedfinUrlRepository;
import com.garraro.android.persistence.room.dao.MobileConfigDAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileConfigRepository_Factory implements Factory<MobileConfigRepository> {
  private final Provider<MobileConfigService> mobileConfigServiceProvider;

  private final Provider<MobileConfigDAO> mobileConfigDAOProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<RedfinUrlRepository> redfinUrlRepositoryProvider;

  private final Provider<Context> contextProvider;

  public MobileConfigRepository_Factory(Provider<MobileConfigService> mobileConfigServiceProvider,
      Provider<MobileConfigDAO> mobileConfigDAOProvider, Provider<Gson> gsonProvider,
      Provider<AppState> appStateProvider,
      Provider<RedfinUrlRepository> redfinUrlRepositoryProvider,
      Provider<Context> contextProvider) {
    this.mobileConfigServiceProvider = mobileConfigServiceProvider;
    this.mobileConfigDAOProvider = mobileConfigDAOProvider;
    this.gsonProvider = gsonProvider;
    this.appStateProvider = appStateProvider;
    this.redfinUrlRepositoryProvider = redfinUrlRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileConfigRepository get() {
    // Each provider is called once per get(), so a provider that yields fresh objects gives each
    // repository its own service, DAO, Gson and the rest.
    return newInstance(
        mobileConfigServiceProvider.get(),
        mobileConfigDAOProvider.get(),
        gsonProvider.get(),
        appStateProvider.get(),
        redfinUrlRepositoryProvider.get(),
        contextProvider.get());
  }

  /**
   * create only wraps the constructor. It neither checks the providers nor calls them, so a null
   * provider surfaces only on the first get().
   */
  public static MobileConfigRepository_Factory create(
      Provider<MobileConfigService> mobileConfigServiceProvider,
      Provider<MobileConfigDAO> mobileConfigDAOProvider, Provider<Gson> gsonProvider,
      Provider<AppState> appStateProvider,
      Provider<RedfinUrlRepository> redfinUrlRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MobileConfigRepository_Factory(mobileConfigServiceProvider, mobileConfigDAOProvider, gsonProvider, appStateProvider, redfinUrlRepositoryProvider, contextProvider);
  }

  /**
   * This lets code build a repository from concrete instances directly, without providers. The
   * argument order must match the MobileConfigRepository constructor.
   */
  public static MobileConfigRepository newInstance(MobileConfigService mobileConfigService,
      MobileConfigDAO mobileConfigDAO, Gson gson, AppState appState,
      RedfinUrlRepository redfinUrlRepository, Context context) {
    return new MobileConfigRepository(mobileConfigService, mobileConfigDAO, gson, appState, redfinUrlRepository, context);
  }
}
