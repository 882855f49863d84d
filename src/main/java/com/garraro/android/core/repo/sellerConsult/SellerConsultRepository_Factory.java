/*
 * Builds SellerConsultRepository for Dagger by combining a SellerConsultService with a
 * SellerConsultDataEventRelay. Each comes from its own provider when get() runs and is passed to
 * newInstance().
 */
package com.garraro.android.core.repo.sellerConsult;

import com.garraro.android.core.net.retrofit.sellerConsult.SellerConsultService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SellerConsultRepository_Factory implements Factory<SellerConsultRepository> {
  private final Provider<SellerConsultService> serviceProvider;

  /**
   * Resolved separately from the service, so which relay instance is used depends on how its own
   * provider is bound, not on this factory.
   */
  private final Provider<SellerConsultDataEventRelay> dataEventRelayProvider;

  public SellerConsultRepository_Factory(Provider<SellerConsultService> serviceProvider,
      Provider<SellerConsultDataEventRelay> dataEventRelayProvider) {
    this.serviceProvider = serviceProvider;
    this.dataEventRelayProvider = dataEventRelayProvider;
  }

  @Override
  public SellerConsultRepository get() {
    return newInstance(serviceProvider.get(), dataEventRelayProvider.get());
  }

  public static SellerConsultRepository_Factory create(
      Provider<SellerConsultService> serviceProvider,
      Provider<SellerConsultDataEventRelay> dataEventRelayProvider) {
    return new SellerConsultRepository_Factory(serviceProvider, dataEventRelayProvider);
  }

  /**
   * Constructs the repository directly for callers that already hold both dependencies.
   */
  public static SellerConsultRepository newInstance(SellerConsultService service,
      SellerConsultDataEventRelay dataEventRelay) {
    return new SellerConsultRepository(service, dataEventRelay);
  }
}
