/*
 * Builds ShadowmapRemoteDataSource objects for the dependency graph, taking the ShadowmapEndpoints
 * they need from a provider each time one is requested.
 */
package com.garraro.android.core.repo.shadowmap;

import com.garraro.android.core.net.retrofit.shadowmap.ShadowmapEndpoints;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShadowmapRemoteDataSource_Factory implements Factory<ShadowmapRemoteDataSource> {
  private final Provider<ShadowmapEndpoints> endpointsProvider;

  public ShadowmapRemoteDataSource_Factory(Provider<ShadowmapEndpoints> endpointsProvider) {
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public ShadowmapRemoteDataSource get() {
    // The endpoints are fetched only when get runs, not when the factory is built, so each call
    // builds a new data source around whatever the provider returns at that moment.
    return newInstance(endpointsProvider.get());
  }

  public static ShadowmapRemoteDataSource_Factory create(
      Provider<ShadowmapEndpoints> endpointsProvider) {
    return new ShadowmapRemoteDataSource_Factory(endpointsProvider);
  }

  public static ShadowmapRemoteDataSource newInstance(ShadowmapEndpoints endpoints) {
    return new ShadowmapRemoteDataSource(endpoints);
  }
}
