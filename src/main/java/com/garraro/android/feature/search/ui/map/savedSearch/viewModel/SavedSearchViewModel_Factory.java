package com.garraro.android.feature.search.ui.map.savedSearch.viewModel;

import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchViewModel_Factory {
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

  // coldId and warmlessId are boxed and may be null. They, name and rentalSearch are passed
  // through unchecked, ahead of the four injected dependencies.
  public SavedSearchViewModel get(Long coldId, Long warmlessId, String name, boolean rentalSearch) {
    return newInstance(coldId, warmlessId, name, rentalSearch, stateHolderProvider.get(), executorProvider.get(), getCurrentQueryUseCaseProvider.get(), eventEmitterProvider.get());
  }

  public static SavedSearchViewModel_Factory create(
      Provider<SavedSearchStateHolder> stateHolderProvider,
      Provider<SavedSearchExecutor> executorProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SearchEventEmitter> eventEmitterProvider) {
    return new SavedSearchViewModel_Factory(stateHolderProvider, executorProvider, getCurrentQueryUseCaseProvider, eventEmitterProvider);
  }

  // Runtime values come first and resolved dependencies last, matching the SavedSearchViewModel
  // constructor.
  public static SavedSearchViewModel newInstance(Long coldId, Long warmlessId, String name,
      boolean rentalSearch, SavedSearchStateHolder stateHolder, SavedSearchExecutor executor,
      GetCurrentQueryUseCase getCurrentQueryUseCase, SearchEventEmitter eventEmitter) {
    return new SavedSearchViewModel(coldId, warmlessId, name, rentalSearch, stateHolder, executor, getCurrentQueryUseCase, eventEmitter);
  }
}
