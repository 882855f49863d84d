/*
 * Builds SaveSearchUseCase from providers of LegacySaveSearch, SavedSearchUseCase and
 * RentalSavedSearchUseCase. The container builds this factory with create. Each get then resolves
 * the three providers and passes the values to newInstance, which constructs the use case.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.logic;

import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveSearchUseCase_Factory implements Factory<SaveSearchUseCase> {
  // The factory holds a provider of LegacySaveSearch rather than an instance. Each get here
  // therefore builds or fetches a LegacySaveSearch through that provider at call time.
  private final Provider<LegacySaveSearch> legacySaveSearchProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  public SaveSearchUseCase_Factory(Provider<LegacySaveSearch> legacySaveSearchProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    this.legacySaveSearchProvider = legacySaveSearchProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  @Override
  public SaveSearchUseCase get() {
    // The providers are resolved left to right on every call, and a new SaveSearchUseCase is
    // constructed each time.
    return newInstance(legacySaveSearchProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get());
  }

  public static SaveSearchUseCase_Factory create(
      Provider<LegacySaveSearch> legacySaveSearchProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    return new SaveSearchUseCase_Factory(legacySaveSearchProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider);
  }

  public static SaveSearchUseCase newInstance(LegacySaveSearch legacySaveSearch,
      SavedSearchUseCase savedSearchUseCase, RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    return new SaveSearchUseCase(legacySaveSearch, savedSearchUseCase, rentalSavedSearchUseCase);
  }
}
