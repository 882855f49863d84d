/*
 * Builds SavedSearchEditViewModel for Dagger from five providers: a SavedStateHandle, the
 * saved-search edit executor and state holder, and the search filters executor and state holder.
 * The constructor and create only store providers. get resolves each one and passes the results to
 * newInstance, which calls the view model constructor. Nothing is cached, so each get returns a
 * new view model.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersIntentExecutor;
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchEditViewModel_Factory implements Factory<SavedSearchEditViewModel> {
  /**
   * Provides the SavedStateHandle handed to the view model, resolved anew on each get call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SavedSearchEditIntentExecutor> editExecutorProvider;

  private final Provider<SavedSearchEditStateHolder> editStateHolderProvider;

  private final Provider<SearchFiltersIntentExecutor> filtersExecutorProvider;

  private final Provider<SearchFiltersStateHolder> filtersStateHolderProvider;

  public SavedSearchEditViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SavedSearchEditIntentExecutor> editExecutorProvider,
      Provider<SavedSearchEditStateHolder> editStateHolderProvider,
      Provider<SearchFiltersIntentExecutor> filtersExecutorProvider,
      Provider<SearchFiltersStateHolder> filtersStateHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.editExecutorProvider = editExecutorProvider;
    this.editStateHolderProvider = editStateHolderProvider;
    this.filtersExecutorProvider = filtersExecutorProvider;
    this.filtersStateHolderProvider = filtersStateHolderProvider;
  }

  @Override
  public SavedSearchEditViewModel get() {
    // Resolves all five providers in constructor order on every call; an exception from any of
    // them stops the view model from being built.
    return newInstance(savedStateHandleProvider.get(), editExecutorProvider.get(), editStateHolderProvider.get(), filtersExecutorProvider.get(), filtersStateHolderProvider.get());
  }

  public static SavedSearchEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SavedSearchEditIntentExecutor> editExecutorProvider,
      Provider<SavedSearchEditStateHolder> editStateHolderProvider,
      Provider<SearchFiltersIntentExecutor> filtersExecutorProvider,
      Provider<SearchFiltersStateHolder> filtersStateHolderProvider) {
    // Returns a new factory per call, holding the given providers unchanged.
    return new SavedSearchEditViewModel_Factory(savedStateHandleProvider, editExecutorProvider, editStateHolderProvider, filtersExecutorProvider, filtersStateHolderProvider);
  }

  /**
   * Takes already-built objects and skips the providers, so callers can pass their own executors
   * and state holders.
   */
  public static SavedSearchEditViewModel newInstance(SavedStateHandle savedStateHandle,
      SavedSearchEditIntentExecutor editExecutor, SavedSearchEditStateHolder editStateHolder,
      SearchFiltersIntentExecutor filtersExecutor,
      SearchFiltersStateHolder filtersStateHolder) {
    return new SavedSearchEditViewModel(savedStateHandle, editExecutor, editStateHolder, filtersExecutor, filtersStateHolder);
  }
}
