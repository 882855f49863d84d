/*
 * Builds RentalSavedSearchRepository objects for Dagger from a RentalSavedSearchService and a
 * SavedSearchSPAO. get() resolves both providers and passes them, service first, to newInstance,
 * which calls the repository constructor. create() and newInstance() offer the same two steps as
 * static calls.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.RentalSavedSearchService;
import com.garraro.android.persistence.room.spao.SavedSearchSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalSavedSearchRepository_Factory implements Factory<RentalSavedSearchRepository> {
  private final Provider<RentalSavedSearchService> rentalSavedSearchServiceProvider;

  /**
   * SavedSearchSPAO is the same type that SavedSearchRepository_Factory injects, so both
   * repositories draw on one binding for it.
   */
  private final Provider<SavedSearchSPAO> savedSearchSPAOProvider;

  public RentalSavedSearchRepository_Factory(
      Provider<RentalSavedSearchService> rentalSavedSearchServiceProvider,
      Provider<SavedSearchSPAO> savedSearchSPAOProvider) {
    this.rentalSavedSearchServiceProvider = rentalSavedSearchServiceProvider;
    this.savedSearchSPAOProvider = savedSearchSPAOProvider;
  }

  @Override
  public RentalSavedSearchRepository get() {
    // Each call resolves both providers and constructs a new repository.
    return newInstance(rentalSavedSearchServiceProvider.get(), savedSearchSPAOProvider.get());
  }

  public static RentalSavedSearchRepository_Factory create(
      Provider<RentalSavedSearchService> rentalSavedSearchServiceProvider,
      Provider<SavedSearchSPAO> savedSearchSPAOProvider) {
    return new RentalSavedSearchRepository_Factory(rentalSavedSearchServiceProvider, savedSearchSPAOProvider);
  }

  public static RentalSavedSearchRepository newInstance(
      RentalSavedSearchService rentalSavedSearchService, SavedSearchSPAO savedSearchSPAO) {
    return new RentalSavedSearchRepository(rentalSavedSearchService, savedSearchSPAO);
  }
}
