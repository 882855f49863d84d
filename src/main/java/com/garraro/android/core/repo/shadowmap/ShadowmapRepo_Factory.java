/*
 * Supplies ShadowmapRepo instances by reading a provider of ShadowmapRemoteDataSource, so building
 * a repo also resolves the data source from the factory above.
 */
package com.garraro.android.core.repo.shadowmap;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShadowmapRepo_Factory implements Factory<ShadowmapRepo> {
  private final Provider<ShadowmapRemoteDataSource> remoteDataSourceProvider;

  public ShadowmapRepo_Factory(Provider<ShadowmapRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ShadowmapRepo get() {
    // Each call builds a new repo around whatever data source the provider returns at that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ShadowmapRepo_Factory create(
      Provider<ShadowmapRemoteDataSource> remoteDataSourceProvider) {
    return new ShadowmapRepo_Factory(remoteDataSourceProvider);
  }

  public static ShadowmapRepo newInstance(ShadowmapRemoteDataSource remoteDataSource) {
    return new ShadowmapRepo(remoteDataSource);
  }
}
