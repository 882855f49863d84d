/*
 * Provides OutOfAreaRepository instances to Dagger. The stored Provider of OutOfAreaService is
 * asked for a service on every get(), and newInstance passes it to the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.OutOfAreaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOfAreaRepository_Factory implements Factory<OutOfAreaRepository> {
  private final Provider<OutOfAreaService> outOfAreaServiceProvider;

  public OutOfAreaRepository_Factory(Provider<OutOfAreaService> outOfAreaServiceProvider) {
    this.outOfAreaServiceProvider = outOfAreaServiceProvider;
  }

  @Override
  public OutOfAreaRepository get() {
    return newInstance(outOfAreaServiceProvider.get());
  }

  public static OutOfAreaRepository_Factory create(
      Provider<OutOfAreaService> outOfAreaServiceProvider) {
    return new OutOfAreaRepository_Factory(outOfAreaServiceProvider);
  }

  /**
   * Lets callers that already hold a service build the repository directly, bypassing any
   * Provider.
   */
  public static OutOfAreaRepository newInstance(OutOfAreaService outOfAreaService) {
    return new OutOfAreaRepository(outOfAreaService);
  }
}
