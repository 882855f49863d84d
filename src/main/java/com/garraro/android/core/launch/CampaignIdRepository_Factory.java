/*
 * Builds CampaignIdRepository objects from a provider of the DeepLinkInfo DataStore. get resolves
 * the provider each time and passes the store to newInstance, which constructs a fresh repository.
 */
package com.garraro.android.core.launch;

import androidx.datastore.core.DataStore;

import com.garraro.android.persistence.DeepLinkInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CampaignIdRepository_Factory implements Factory<CampaignIdRepository> {
  private final Provider<DataStore<DeepLinkInfo>> dataStoreProvider;

  public CampaignIdRepository_Factory(Provider<DataStore<DeepLinkInfo>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CampaignIdRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static CampaignIdRepository_Factory create(
      Provider<DataStore<DeepLinkInfo>> dataStoreProvider) {
    return new CampaignIdRepository_Factory(dataStoreProvider);
  }

  /**
   * Usable without providers, for example with a DataStore built by hand.
   */
  public static CampaignIdRepository newInstance(DataStore<DeepLinkInfo> dataStore) {
    return new CampaignIdRepository(dataStore);
  }
}
