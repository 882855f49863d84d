/*
 * Builds OutOfServiceRegionRepository objects for Dagger: get() fetches an
 * OutOfServiceRegionService from the stored provider, and newInstance wraps it in a new
 * repository.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.OutOfServiceRegionService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OutOfServiceRegionRepository_Factory implements Factory<OutOfServiceRegionRepository> {
  /**
   * Kept as a provider rather than a service, so the lookup waits until get() and is repeated on
   * each call.
   */
  private final Provider<OutOfServiceRegionService> outOfServiceRegionServiceProvider;

  public OutOfServiceRegionRepository_Factory(
      Provider<OutOfServiceRegionService> outOfServiceRegionServiceProvider) {
    this.outOfServiceRegionServiceProvider = outOfServiceRegionServiceProvider;
  }

  @Override
  public OutOfServiceRegionRepository get() {
    return newInstance(outOfServiceRegionServiceProvider.get());
  }

  public static OutOfServiceRegionRepository_Factory create(
      Provider<OutOfServiceRegionService> outOfServiceRegionServiceProvider) {
    return new OutOfServiceRegionRepository_Factory(outOfServiceRegionServiceProvider);
  }

  /**
   * Static path for callers that already hold the service, with no provider involved.
   */
  public static OutOfServiceRegionRepository newInstance(
      OutOfServiceRegionService outOfServiceRegionService) {
    return new OutOfServiceRegionRepository(outOfServiceRegionService);
  }
}
