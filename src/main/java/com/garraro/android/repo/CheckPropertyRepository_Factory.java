/*
 * Creates CheckPropertyRepository objects around a CheckPropertyService fetched from a provider
 * each time one is requested.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.CheckPropertyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPropertyRepository_Factory implements Factory<CheckPropertyRepository> {
  private final Provider<CheckPropertyService> checkPropertyServiceProvider;

  public CheckPropertyRepository_Factory(
      Provider<CheckPropertyService> checkPropertyServiceProvider) {
    this.checkPropertyServiceProvider = checkPropertyServiceProvider;
  }

  @Override
  public CheckPropertyRepository get() {
    // No caching happens here, so two calls give two repositories that may or may not share a
    // service, depending on the provider.
    return newInstance(checkPropertyServiceProvider.get());
  }

  public static CheckPropertyRepository_Factory create(
      Provider<CheckPropertyService> checkPropertyServiceProvider) {
    return new CheckPropertyRepository_Factory(checkPropertyServiceProvider);
  }

  /**
   * Direct construction path for code already holding a service.
   */
  public static CheckPropertyRepository newInstance(CheckPropertyService checkPropertyService) {
    return new CheckPropertyRepository(checkPropertyService);
  }
}
