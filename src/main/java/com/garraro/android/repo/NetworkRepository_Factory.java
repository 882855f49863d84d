/*
 * Builds NetworkRepository objects for Dagger. The factory holds a Provider of SavedSearchService,
 * and each get() call asks that provider for a service and passes it through newInstance to the
 * repository constructor, so every call yields a fresh repository.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.SavedSearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkRepository_Factory implements Factory<NetworkRepository> {
  private final Provider<SavedSearchService> savedSearchServiceProvider;

  public NetworkRepository_Factory(Provider<SavedSearchService> savedSearchServiceProvider) {
    this.savedSearchServiceProvider = savedSearchServiceProvider;
  }

  @Override
  public NetworkRepository get() {
    // The provider is queried on each call; nothing is cached in this factory.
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
