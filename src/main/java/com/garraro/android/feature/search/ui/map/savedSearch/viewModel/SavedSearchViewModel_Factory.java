/*
 * Builds SavedSearchViewModel from four values the caller supplies plus four injected
 * dependencies: a state holder, an executor, a current-query use case and an event emitter. It
 * does not implement Factory, because its get needs arguments. SavedSearchViewModel_Factory_Impl
 * wraps it and forwards its create calls here. get resolves the providers at call time, and
 * newInstance passes all eight values to the constructor with the caller's values first.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel;

import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchViewModel_Factory {
  // The fields store providers, not values, so one factory can serve many ViewModels, each with
  // dependencies resolved when it is built.
  private final Provider<SavedSearchStateHolder> stateHolderProvider;

  private final Provider<SavedSearchExecutor> executorProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<SearchEventEmitter> eventEmitterProvider;

  public SavedSearchViewModel_Factory(Provider<SavedSearchStateHolder> stateHolderProvider,
      Provider<SavedSearchExecutor> executorProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SearchEventEmitter> eventEmitterProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.eventEmitterProvider = eventEmitterProvider;
  }

  // queryId and brokerageSavedSearchId are boxed and may be null. They, rentalSavedSearchId and
  // isWelcomeBack are passed through unchecked, ahead of the four injected dependencies.
  public SavedSearchViewModel get(Long queryId, Long brokerageSavedSearchId,
      String rentalSavedSearchId, boolean isWelcomeBack) {
    // Every call resolves all four providers, so two ViewModels share a state holder or executor
    // only if those providers are scoped.
    return newInstance(queryId, brokerageSavedSearchId, rentalSavedSearchId, isWelcomeBack, stateHolderProvider.get(), executorProvider.get(), getCurrentQueryUseCaseProvider.get(), eventEmitterProvider.get());
  }

  public static SavedSearchViewModel_Factory create(
      Provider<SavedSearchStateHolder> stateHolderProvider,
      Provider<SavedSearchExecutor> executorProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SearchEventEmitter> eventEmitterProvider) {
    return new SavedSearchViewModel_Factory(stateHolderProvider, executorProvider, getCurrentQueryUseCaseProvider, eventEmitterProvider);
  }

  // This method is public and static, so a caller that already holds every dependency can build
  // the ViewModel without going through the providers.
  public static SavedSearchViewModel newInstance(Long queryId, Long brokerageSavedSearchId,
      String rentalSavedSearchId, boolean isWelcomeBack, SavedSearchStateHolder stateHolder,
      SavedSearchExecutor executor, GetCurrentQueryUseCase getCurrentQueryUseCase,
      SearchEventEmitter eventEmitter) {
    return new SavedSearchViewModel(queryId, brokerageSavedSearchId, rentalSavedSearchId, isWelcomeBack, stateHolder, executor, getCurrentQueryUseCase, eventEmitter);
  }
}
