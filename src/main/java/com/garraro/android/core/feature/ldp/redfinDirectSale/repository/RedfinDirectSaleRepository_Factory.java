/*
 * Produces the direct-sale repository for Dagger by wrapping the RedfinDirectSaleService obtained
 * from one stored provider.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.repository;

import com.garraro.android.core.net.retrofit.tour.RedfinDirectSaleService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedfinDirectSaleRepository_Factory implements Factory<RedfinDirectSaleRepository> {
  private final Provider<RedfinDirectSaleService> redfinDirectSaleServiceProvider;

  public RedfinDirectSaleRepository_Factory(
      Provider<RedfinDirectSaleService> redfinDirectSaleServiceProvider) {
    this.redfinDirectSaleServiceProvider = redfinDirectSaleServiceProvider;
  }

  @Override
  public RedfinDirectSaleRepository get() {
    // Reads the service provider on each call and constructs a new repository around the result,
    // with no caching in this factory.
    return newInstance(redfinDirectSaleServiceProvider.get());
  }

  public static RedfinDirectSaleRepository_Factory create(
      Provider<RedfinDirectSaleService> redfinDirectSaleServiceProvider) {
    return new RedfinDirectSaleRepository_Factory(redfinDirectSaleServiceProvider);
  }

  /**
   * Builds the repository from a service the caller already has, with no provider lookup.
   */
  public static RedfinDirectSaleRepository newInstance(
      RedfinDirectSaleService redfinDirectSaleService) {
    return new RedfinDirectSaleRepository(redfinDirectSaleService);
  }
}
