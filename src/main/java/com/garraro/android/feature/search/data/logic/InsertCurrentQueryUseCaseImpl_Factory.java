/*
 * Wires InsertCurrentQueryUseCaseImpl for Dagger from four providers: CreateNewQuery,
 * GetCurrentQueryUseCase, SavedSearchUseCase and RentalSavedSearchUseCase. The factory holds only
 * these providers. Each get() resolves all four and passes them through newInstance to the
 * constructor, yielding a new use case per call.
 */
package com.garraro.android.feature.search.data.logic;

import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsertCurrentQueryUseCaseImpl_Factory implements Factory<InsertCurrentQueryUseCaseImpl> {
  /**
   * The four provider fields are final and set once by the constructor; get() reads them in the
   * same order the built class's constructor takes its parameters.
   */
  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  public InsertCurrentQueryUseCaseImpl_Factory(
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    this.createNewQueryProvider = createNewQueryProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  @Override
  public InsertCurrentQueryUseCaseImpl get() {
    // The providers are resolved in the listed order; an exception from any of them ends the call
    // before the use case is constructed, and the remaining providers are not asked.
    return newInstance(createNewQueryProvider.get(), getCurrentQueryUseCaseProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get());
  }

  public static InsertCurrentQueryUseCaseImpl_Factory create(
      Provider<CreateNewQuery> createNewQueryProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    return new InsertCurrentQueryUseCaseImpl_Factory(createNewQueryProvider, getCurrentQueryUseCaseProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider);
  }

  /**
   * The parameter order must stay aligned with the InsertCurrentQueryUseCaseImpl constructor,
   * since get() and any direct callers pass values positionally.
   */
  public static InsertCurrentQueryUseCaseImpl newInstance(CreateNewQuery createNewQuery,
      GetCurrentQueryUseCase getCurrentQueryUseCase, SavedSearchUseCase savedSearchUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    return new InsertCurrentQueryUseCaseImpl(createNewQuery, getCurrentQueryUseCase, savedSearchUseCase, rentalSavedSearchUseCase);
  }
}
