/*
 * Supplies an InsertCurrentQueryUseCase by resolving four dependencies and handing them to the
 * provideInsertCurrentQueryUseCase method of SearchProviderSingletonModule.INSTANCE. The
 * constructor and create only store the four providers, so no dependency is built until get is
 * called. Each get call pulls one value from every provider and passes them to the static provide
 * method, which rejects a null result from the module.
 */
package com.garraro.android.feature.search.ui.di;

import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.feature.search.data.logic.CreateNewQuery;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchProviderSingletonModule_ProvideInsertCurrentQueryUseCaseFactory implements Factory<InsertCurrentQueryUseCase> {
  // The four providers stay unresolved so that building this factory creates no dependency; each
  // one is asked for a value only inside get.
  private final Provider<CreateNewQuery> createNewQueryProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  public SearchProviderSingletonModule_ProvideInsertCurrentQueryUseCaseFactory(
      Provider<CreateNewQuery> createNewQueryProvider, Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider, Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    this.createNewQueryProvider = createNewQueryProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  /**
   * Returns a factory to create an {@link InsertCurrentQueryUseCase} instance.
   */
  public static SearchProviderSingletonModule_ProvideInsertCurrentQueryUseCaseFactory create(
      Provider<CreateNewQuery> createNewQueryProvider, Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider, Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    return new SearchProviderSingletonModule_ProvideInsertCurrentQueryUseCaseFactory(createNewQueryProvider,
        getCurrentQueryUseCaseProvider,
        savedSearchUseCaseProvider,
        rentalSavedSearchUseCaseProvider);
  }

  /**
   * Returns an {@link InsertCurrentQueryUseCase} instance.
   */
  public static InsertCurrentQueryUseCase provideInsertCurrentQueryUseCase(
      CreateNewQuery createNewQuery, GetCurrentQueryUseCase getCurrentQueryUseCase, SavedSearchUseCase savedSearchUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither this method nor get ever hands back null.
    return Preconditions.checkNotNullFromProvides(SearchProviderSingletonModule.INSTANCE.provideInsertCurrentQueryUseCase(createNewQuery, getCurrentQueryUseCase, savedSearchUseCase, rentalSavedSearchUseCase));
  }

  @Override
  public InsertCurrentQueryUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order (query
    // creator, current query, saved search, rental saved search), and an exception from an earlier
    // one stops the later ones from being asked. A fresh module call is made on every get.
    return provideInsertCurrentQueryUseCase(createNewQueryProvider.get(), getCurrentQueryUseCaseProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get());
  }
}
