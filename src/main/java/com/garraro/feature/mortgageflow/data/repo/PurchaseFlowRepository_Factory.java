/*
 * Builds PurchaseFlowRepository objects from three inputs: PurchaseFlowSessionData, a
 * MortgageFlowService and a PersistentCookieStore. The factory keeps only providers, so nothing is
 * resolved when create() or the constructor runs. Each get() resolves the session data, the
 * service and the cookie store in that order and hands them to newInstance, which calls the
 * repository constructor.
 */
package com.garraro.feature.mortgageflow.data.repo;

import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowSessionData;
import com.garraro.feature.mortgageflow.data.network.MortgageFlowService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseFlowRepository_Factory implements Factory<PurchaseFlowRepository> {
  private final Provider<PurchaseFlowSessionData> purchaseFlowSessionDataProvider;

  private final Provider<MortgageFlowService> serviceProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  /**
   * There are no null checks here: a null provider is stored as is and fails with a
   * NullPointerException only when get() dereferences it.
   */
  public PurchaseFlowRepository_Factory(
      Provider<PurchaseFlowSessionData> purchaseFlowSessionDataProvider,
      Provider<MortgageFlowService> serviceProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.purchaseFlowSessionDataProvider = purchaseFlowSessionDataProvider;
    this.serviceProvider = serviceProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public PurchaseFlowRepository get() {
    // A new repository object is made on every call. Whether its session data, service and cookie
    // store are shared across calls depends on the providers.
    return newInstance(purchaseFlowSessionDataProvider.get(), serviceProvider.get(), persistentCookieStoreProvider.get());
  }

  public static PurchaseFlowRepository_Factory create(
      Provider<PurchaseFlowSessionData> purchaseFlowSessionDataProvider,
      Provider<MortgageFlowService> serviceProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new PurchaseFlowRepository_Factory(purchaseFlowSessionDataProvider, serviceProvider, persistentCookieStoreProvider);
  }

  public static PurchaseFlowRepository newInstance(
      PurchaseFlowSessionData purchaseFlowSessionData, MortgageFlowService service,
      PersistentCookieStore persistentCookieStore) {
    return new PurchaseFlowRepository(purchaseFlowSessionData, service, persistentCookieStore);
  }
}
