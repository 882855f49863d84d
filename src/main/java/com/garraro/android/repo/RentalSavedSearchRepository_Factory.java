/*
 * Builds RentalSavedSearchRepository objects from a RentalSavedSearchService and a
 * SavedSearchSPAO. Both are held as Providers and resolved only inside get(), service first and
 * then the SPAO, before newInstance calls the repository constructor. Each get() returns a new
 * repository. The SPAO type is the same one the SavedSearchRepository factory uses.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.RentalSavedSearchService;
import com.garraro.android.persistence.room.spao.SavedSearchSPAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalSavedSearchRepository_Factory implements Factory<RentalSavedSearchRepository> {
  private final Provider<RentalSavedSearchService> rentalSavedSearchServiceProvider;

  private final Provider<SavedSearchSPAO> savedSearchSPAOProvider;

  public RentalSavedSearchRepository_Factory(
      Provider<RentalSavedSearchService> rentalSavedSearchServiceProvider,
      Provider<SavedSearchSPAO> savedSearchSPAOProvider) {
    this.rentalSavedSearchServiceProvider = rentalSavedSearchServiceProvider;
    this.savedSearchSPAOProvider = savedSearchSPAOProvider;
  }

  @Override
  public RentalSavedSearchRepository get() {
    // If the service provider throws, the SPAO provider is never asked.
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
