/*
 * Builds SavedSearchRepository objects from a SaveSearchService and a SavedSearchSPAO, both held
 * as Providers. get() resolves the service first and the SPAO second, then newInstance calls the
 * repository constructor, so every call yields a new repository.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.SaveSearchService;
import com.garraro.android.persistence.room.spao.SavedSearchSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchRepository_Factory implements Factory<SavedSearchRepository> {
  /**
   * The service type is SaveSearchService, distinct from the SavedSearchService used by the
   * network repository factory.
   */
  private final Provider<SaveSearchService> saveSearchServiceProvider;

  private final Provider<SavedSearchSPAO> savedSearchSPAOProvider;

  public SavedSearchRepository_Factory(Provider<SaveSearchService> saveSearchServiceProvider,
      Provider<SavedSearchSPAO> savedSearchSPAOProvider) {
    this.saveSearchServiceProvider = saveSearchServiceProvider;
    this.savedSearchSPAOProvider = savedSearchSPAOProvider;
  }

  @Override
  public SavedSearchRepository get() {
    // An exception from the service provider stops construction before the SPAO is requested.
    return newInstance(saveSearchServiceProvider.get(), savedSearchSPAOProvider.get());
  }

  public static SavedSearchRepository_Factory create(
      Provider<SaveSearchService> saveSearchServiceProvider,
      Provider<SavedSearchSPAO> savedSearchSPAOProvider) {
    return new SavedSearchRepository_Factory(saveSearchServiceProvider, savedSearchSPAOProvider);
  }

  public static SavedSearchRepository newInstance(SaveSearchService saveSearchService,
      SavedSearchSPAO savedSearchSPAO) {
    return new SavedSearchRepository(saveSearchService, savedSearchSPAO);
  }
}
