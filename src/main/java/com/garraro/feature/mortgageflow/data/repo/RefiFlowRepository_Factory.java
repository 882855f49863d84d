/*
 * Builds RefiFlowRepository objects from a MortgageFlowService and a PersistentCookieStore, the
 * same service and cookie store inputs the purchase repository takes, without its session data.
 * get() resolves the service, then the cookie store, and passes both to newInstance. This
 * repository type is the input that the refi use case factories in this package take.
 */
package com.garraro.feature.mortgageflow.data.repo;

import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.feature.mortgageflow.data.network.MortgageFlowService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiFlowRepository_Factory implements Factory<RefiFlowRepository> {
  private final Provider<MortgageFlowService> serviceProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public RefiFlowRepository_Factory(Provider<MortgageFlowService> serviceProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.serviceProvider = serviceProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public RefiFlowRepository get() {
    return newInstance(serviceProvider.get(), persistentCookieStoreProvider.get());
  }

  public static RefiFlowRepository_Factory create(Provider<MortgageFlowService> serviceProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new RefiFlowRepository_Factory(serviceProvider, persistentCookieStoreProvider);
  }

  /**
   * Lets callers build a repository from ready objects, skipping the providers.
   */
  public static RefiFlowRepository newInstance(MortgageFlowService service,
      PersistentCookieStore persistentCookieStore) {
    return new RefiFlowRepository(service, persistentCookieStore);
  }
}
