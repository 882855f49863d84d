/*
 * Produces CheckPropertyRepository instances for Dagger; the single CheckPropertyService
 * dependency is kept as a provider and only resolved when get is called.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.CheckPropertyService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPropertyRepository_Factory implements Factory<CheckPropertyRepository> {
  private final Provider<CheckPropertyService> checkPropertyServiceProvider;

  public CheckPropertyRepository_Factory(
      Provider<CheckPropertyService> checkPropertyServiceProvider) {
    this.checkPropertyServiceProvider = checkPropertyServiceProvider;
  }

  @Override
  public CheckPropertyRepository get() {
    // Each call resolves the service again and returns a newly constructed repository, so two
    // calls never yield the same repository object.
    return newInstance(checkPropertyServiceProvider.get());
  }

  public static CheckPropertyRepository_Factory create(
      Provider<CheckPropertyService> checkPropertyServiceProvider) {
    return new CheckPropertyRepository_Factory(checkPropertyServiceProvider);
  }

  public static CheckPropertyRepository newInstance(CheckPropertyService checkPropertyService) {
    return new CheckPropertyRepository(checkPropertyService);
  }
}
