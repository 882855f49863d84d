/*
 * Produces StreetViewRepository instances for Dagger by resolving the street-view service provider
 * in get and passing the result through newInstance to the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.StreetViewService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetViewRepository_Factory implements Factory<StreetViewRepository> {
  private final Provider<StreetViewService> streetViewServiceProvider;

  public StreetViewRepository_Factory(Provider<StreetViewService> streetViewServiceProvider) {
    this.streetViewServiceProvider = streetViewServiceProvider;
  }

  @Override
  public StreetViewRepository get() {
    // Every call builds a fresh repository. The provider is not checked when it is stored, so a
    // null one only fails here, with a NullPointerException.
    return newInstance(streetViewServiceProvider.get());
  }

  public static StreetViewRepository_Factory create(
      Provider<StreetViewService> streetViewServiceProvider) {
    return new StreetViewRepository_Factory(streetViewServiceProvider);
  }

  public static StreetViewRepository newInstance(StreetViewService streetViewService) {
    return new StreetViewRepository(streetViewService);
  }
}
