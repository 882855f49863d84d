/*
 * Supplies GisBrokerageClusterRepository around a GisClusterService from the injected provider,
 * resolving the service inside get() rather than when the factory is built. create() and the
 * constructor are two ways to obtain the same kind of factory.
 */
package com.garraro.android.domain.search.giscluster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GisBrokerageClusterRepository_Factory implements Factory<GisBrokerageClusterRepository> {
  private final Provider<GisClusterService> serviceProvider;

  public GisBrokerageClusterRepository_Factory(Provider<GisClusterService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GisBrokerageClusterRepository get() {
    // Builds a new repository per call; whether the service is a new instance depends on the
    // provider's binding.
    return newInstance(serviceProvider.get());
  }

  public static GisBrokerageClusterRepository_Factory create(Provider<GisClusterService> serviceProvider) {
    return new GisBrokerageClusterRepository_Factory(serviceProvider);
  }

  public static GisBrokerageClusterRepository newInstance(GisClusterService service) {
    return new GisBrokerageClusterRepository(service);
  }
}
