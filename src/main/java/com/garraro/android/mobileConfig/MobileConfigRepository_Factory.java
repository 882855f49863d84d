/*
 * Dagger factory that builds a MobileConfigRepository from six providers. create only stores the
 * providers. Each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the repository constructor directly. Whether those values are shared or
 * new on each call depends on how each provider is bound, not on this class.
 */
package com.garraro.android.mobileConfig;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.model.AppState;
import com.garraro.android.persistence.room.dao.MobileConfigDAO;
import com.garraro.android.repo.RedfinUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileConfigRepository_Factory implements Factory<MobileConfigRepository> {
  private final Provider<MobileConfigService> mobileConfigServiceProvider;

  private final Provider<MobileConfigDAO> mobileConfigDAOProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<RedfinUrlRepository> redfinUrlRepositoryProvider;

  private final Provider<Context> contextProvider;

  public MobileConfigRepository_Factory(
      Provider<MobileConfigService> mobileConfigServiceProvider,
      Provider<MobileConfigDAO> mobileConfigDAOProvider,
      Provider<Gson> gsonProvider,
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
    // Providers are resolved here, at request time, not when the factory is created, so no
    // dependency is built until a repository is actually asked for. The argument order must match
    // newInstance's parameter list.
    return newInstance(mobileConfigServiceProvider.get(), mobileConfigDAOProvider.get(), gsonProvider.get(), appStateProvider.get(), redfinUrlRepositoryProvider.get(), contextProvider.get());
  }

  public static MobileConfigRepository_Factory create(
      Provider<MobileConfigService> mobileConfigServiceProvider,
      Provider<MobileConfigDAO> mobileConfigDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<AppState> appStateProvider,
      Provider<RedfinUrlRepository> redfinUrlRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MobileConfigRepository_Factory(mobileConfigServiceProvider, mobileConfigDAOProvider, gsonProvider, appStateProvider, redfinUrlRepositoryProvider, contextProvider);
  }

  /**
   * Lets code that already holds the six dependencies build a repository without going through
   * providers.
   */
  public static MobileConfigRepository newInstance(MobileConfigService mobileConfigService,
      MobileConfigDAO mobileConfigDAO, Gson gson, AppState appState,
      RedfinUrlRepository redfinUrlRepository, Context context) {
    return new MobileConfigRepository(mobileConfigService, mobileConfigDAO, gson, appState, redfinUrlRepository, context);
  }
}
