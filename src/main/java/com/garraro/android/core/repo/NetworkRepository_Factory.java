/*
 * Builds NetworkRepository instances for Dagger's dependency graph: each get() call pulls a
 * SavedSearchService from a provider and passes it through newInstance to the repository
 * constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.SavedSearchService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkRepository_Factory implements Factory<NetworkRepository> {
  /**
   * Held as a provider so the service is fetched only when get() runs, not when the factory is
   * built.
   */
  private final Provider<SavedSearchService> savedSearchServiceProvider;

  public NetworkRepository_Factory(Provider<SavedSearchService> savedSearchServiceProvider) {
    this.savedSearchServiceProvider = savedSearchServiceProvider;
  }

  @Override
  public NetworkRepository get() {
    return newInstance(savedSearchServiceProvider.get());
  }

  public static NetworkRepository_Factory create(
      Provider<SavedSearchService> savedSearchServiceProvider) {
    return new NetworkRepository_Factory(savedSearchServiceProvider);
  }

  public static NetworkRepository newInstance(SavedSearchService savedSearchService) {
    return new NetworkRepository(savedSearchService);
  }
}
