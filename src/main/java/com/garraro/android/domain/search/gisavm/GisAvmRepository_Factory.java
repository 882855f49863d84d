/*
 * Supplies GisAvmRepository built around a GisAvmService from the injected provider. The service
 * is looked up only when get() runs, never at construction.
 */
package com.garraro.android.domain.search.gisavm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GisAvmRepository_Factory implements Factory<GisAvmRepository> {
  private final Provider<GisAvmService> serviceProvider;

  public GisAvmRepository_Factory(Provider<GisAvmService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GisAvmRepository get() {
    // Each call constructs a new repository around whatever service the provider returns.
    return newInstance(serviceProvider.get());
  }

  public static GisAvmRepository_Factory create(Provider<GisAvmService> serviceProvider) {
    return new GisAvmRepository_Factory(serviceProvider);
  }

  public static GisAvmRepository newInstance(GisAvmService service) {
    return new GisAvmRepository(service);
  }
}
