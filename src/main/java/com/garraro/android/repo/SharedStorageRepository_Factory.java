/*
 * Supplies SharedStorageRepository instances from an AppState provider and a shared-storage SPAO
 * provider. get resolves AppState first, then the SPAO, and hands both to newInstance, which calls
 * the repository constructor with them unchanged.
 */
package com.garraro.android.repo;

import com.garraro.android.model.AppState;
import com.garraro.android.persistence.room.spao.SharedStorageSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedStorageRepository_Factory implements Factory<SharedStorageRepository> {
  /**
   * Both providers stay unresolved until get runs, so creating the factory does not create
   * AppState or the SPAO.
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
    // Every call constructs a new repository from freshly requested values.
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
