/*
 * Builds SavedSearchExecutor from five providers: the save-search use case, the
 * insert-current-query use case, SavedSearchUseCase, RentalSavedSearchUseCase and the search event
 * emitter. The container builds one factory with create and calls get for each executor. get
 * resolves every provider, and newInstance calls the constructor with the five values in declared
 * order. SavedSearchUseCase and RentalSavedSearchUseCase reach the executor directly and also,
 * through SaveSearchUseCase, a second time. Whether both paths see the same objects depends on how
 * those providers are scoped.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel;

import com.garraro.android.core.domain.RentalSavedSearchUseCase;
import com.garraro.android.core.domain.SavedSearchUseCase;
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase;
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter;
import com.garraro.android.feature.search.ui.map.savedSearch.logic.SaveSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchExecutor_Factory implements Factory<SavedSearchExecutor> {
  private final Provider<SaveSearchUseCase> saveSearchUseCaseProvider;

  private final Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  // This provider feeds the constructor's eventEmitter parameter. SavedSearchViewModel_Factory
  // also takes a SearchEventEmitter provider, so the executor and the ViewModel share an emitter
  // only if that binding is scoped.
  private final Provider<SearchEventEmitter> eventEmitterProvider;

  public SavedSearchExecutor_Factory(Provider<SaveSearchUseCase> saveSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SearchEventEmitter> eventEmitterProvider) {
    this.saveSearchUseCaseProvider = saveSearchUseCaseProvider;
    this.insertCurrentQueryUseCaseProvider = insertCurrentQueryUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.eventEmitterProvider = eventEmitterProvider;
  }

  @Override
  public SavedSearchExecutor get() {
    // Each call constructs a new executor. Through saveSearchUseCaseProvider it may also construct
    // a new SaveSearchUseCase.
    return newInstance(saveSearchUseCaseProvider.get(), insertCurrentQueryUseCaseProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), eventEmitterProvider.get());
  }

  public static SavedSearchExecutor_Factory create(
      Provider<SaveSearchUseCase> saveSearchUseCaseProvider,
      Provider<InsertCurrentQueryUseCase> insertCurrentQueryUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<SearchEventEmitter> eventEmitterProvider) {
    return new SavedSearchExecutor_Factory(saveSearchUseCaseProvider, insertCurrentQueryUseCaseProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider, eventEmitterProvider);
  }

  public static SavedSearchExecutor newInstance(SaveSearchUseCase saveSearchUseCase,
      InsertCurrentQueryUseCase insertCurrentQueryUseCase, SavedSearchUseCase savedSearchUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase, SearchEventEmitter eventEmitter) {
    return new SavedSearchExecutor(saveSearchUseCase, insertCurrentQueryUseCase, savedSearchUseCase, rentalSavedSearchUseCase, eventEmitter);
  }
}
