/*
 * Produces SharedStorageRepository instances by combining the shared AppState with a
 * SharedStorageSPAO. get() fetches both from their providers and calls newInstance; create wraps
 * the factory constructor for static use.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.model.AppState;
import com.garraro.android.persistence.room.spao.SharedStorageSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedStorageRepository_Factory implements Factory<SharedStorageRepository> {
  /**
   * App state comes first in the constructor, create and newInstance alike; swapping the two
   * providers will not compile because their types differ.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<SharedStorageSPAO> sharedStorageSPAOProvider;

  public SharedStorageRepository_Factory(Provider<AppState> appStateProvider,
      Provider<SharedStorageSPAO> sharedStorageSPAOProvider) {
    this.appStateProvider = appStateProvider;
    this.sharedStorageSPAOProvider = sharedStorageSPAOProvider;
  }

  @Override
  public SharedStorageRepository get() {
    return newInstance(appStateProvider.get(), sharedStorageSPAOProvider.get());
  }

  public static SharedStorageRepository_Factory create(Provider<AppState> appStateProvider,
      Provider<SharedStorageSPAO> sharedStorageSPAOProvider) {
    return new SharedStorageRepository_Factory(appStateProvider, sharedStorageSPAOProvider);
  }

  public static SharedStorageRepository newInstance(AppState appState,
      SharedStorageSPAO sharedStorageSPAO) {
    return new SharedStorageRepository(appState, sharedStorageSPAO);
  }
}
