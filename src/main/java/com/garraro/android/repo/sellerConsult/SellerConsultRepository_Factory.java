/*
 * Creates SellerConsultRepository objects from two providers, a SellerConsultService and a
 * SellerConsultDataEventRelay. get() resolves both and passes them to newInstance, which calls the
 * repository constructor. create wraps the providers without resolving them, so construction work
 * happens only when get() is called.
 */
package com.garraro.android.repo.sellerConsult;

import com.garraro.android.net.retrofit.sellerConsult.SellerConsultService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerConsultRepository_Factory implements Factory<SellerConsultRepository> {
  private final Provider<SellerConsultService> serviceProvider;

  /**
   * The relay arrives by provider, so whether the repository shares it with other consumers
   * depends on that binding's scope, which this factory does not set.
   */
  private final Provider<SellerConsultDataEventRelay> dataEventRelayProvider;

  public SellerConsultRepository_Factory(Provider<SellerConsultService> serviceProvider,
      Provider<SellerConsultDataEventRelay> dataEventRelayProvider) {
    this.serviceProvider = serviceProvider;
    this.dataEventRelayProvider = dataEventRelayProvider;
  }

  @Override
  public SellerConsultRepository get() {
    // The service is resolved before the relay, and each get() returns a fresh repository.
    return newInstance(serviceProvider.get(), dataEventRelayProvider.get());
  }

  public static SellerConsultRepository_Factory create(
      Provider<SellerConsultService> serviceProvider,
      Provider<SellerConsultDataEventRelay> dataEventRelayProvider) {
    return new SellerConsultRepository_Factory(serviceProvider, dataEventRelayProvider);
  }

  public static SellerConsultRepository newInstance(SellerConsultService service,
      SellerConsultDataEventRelay dataEventRelay) {
    return new SellerConsultRepository(service, dataEventRelay);
  }
}
