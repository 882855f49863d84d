/*
 * Builds SavedSearchRepository objects for Dagger from a SaveSearchService and a SavedSearchSPAO.
 * Each get() resolves both providers and passes them, service first, through newInstance to the
 * repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.SaveSearchService;
import com.garraro.android.persistence.room.spao.SavedSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchRepository_Factory implements Factory<SavedSearchRepository> {
  /**
   * The injected type is SaveSearchService, which is a different type from the SavedSearchService
   * used by NetworkRepository_Factory, so the two come from separate bindings.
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
    // Each call resolves both providers again and produces a new repository.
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
