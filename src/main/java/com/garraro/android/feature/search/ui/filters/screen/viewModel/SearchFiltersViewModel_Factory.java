/*
 * Builds SearchFiltersViewModel from nine collaborators, among them the intent executor and the
 * state holder whose factories appear alongside. The others are active-search, dialog-closing,
 * search-assistant, filter-equality and compare-states logic, a tracker and a Bouncer. get()
 * resolves every provider in constructor order and passes the results to newInstance(), so
 * requesting the view model also resolves the executor and holder providers. CloseFiltersDialog,
 * FiltersTracker, Bouncer and the state holder are also executor inputs, and
 * GetCompareStatesUseCase is also a state holder input.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel;

import com.garraro.android.core.feature.filters.FiltersTracker;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.logic.SetActiveSearch;
import com.garraro.android.feature.search.data.map.filters.logic.CloseFiltersDialog;
import com.garraro.android.feature.search.data.map.filters.logic.OpenSearchAssistant;
import com.garraro.android.feature.search.ui.filters.screen.logic.FiltersAreEqualUseCase;
import com.garraro.android.feature.search.ui.filters.screen.logic.GetCompareStatesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFiltersViewModel_Factory implements Factory<SearchFiltersViewModel> {
  private final Provider<SetActiveSearch> setActiveSearchProvider;

  private final Provider<CloseFiltersDialog> closeFiltersDialogProvider;

  private final Provider<OpenSearchAssistant> openSearchAssistantProvider;

  private final Provider<FiltersAreEqualUseCase> filtersAreEqualProvider;

  private final Provider<GetCompareStatesUseCase> getCompareStatesProvider;

  /**
   * When this provider is backed by SearchFiltersIntentExecutor_Factory, resolving it also
   * resolves the executor's eighteen collaborators, including a separate request for a state
   * holder.
   */
  private final Provider<SearchFiltersIntentExecutor> executorProvider;

  /**
   * Requested independently of the executor's state holder. The view model and the executor work
   * on one holder only if this provider and the executor's return the same instance.
   */
  private final Provider<SearchFiltersStateHolder> stateHolderProvider;

  private final Provider<FiltersTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SearchFiltersViewModel_Factory(Provider<SetActiveSearch> setActiveSearchProvider,
      Provider<CloseFiltersDialog> closeFiltersDialogProvider,
      Provider<OpenSearchAssistant> openSearchAssistantProvider,
      Provider<FiltersAreEqualUseCase> filtersAreEqualProvider,
      Provider<GetCompareStatesUseCase> getCompareStatesProvider,
      Provider<SearchFiltersIntentExecutor> executorProvider,
      Provider<SearchFiltersStateHolder> stateHolderProvider,
      Provider<FiltersTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    this.setActiveSearchProvider = setActiveSearchProvider;
    this.closeFiltersDialogProvider = closeFiltersDialogProvider;
    this.openSearchAssistantProvider = openSearchAssistantProvider;
    this.filtersAreEqualProvider = filtersAreEqualProvider;
    this.getCompareStatesProvider = getCompareStatesProvider;
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Builds a new view model per call. Java evaluates the arguments left to right, so the executor
   * is resolved before the state holder. For example, if both holder providers create fresh
   * objects, the executor built first gets one holder and the view model gets a second, different
   * one.
   */
  @Override
  public SearchFiltersViewModel get() {
    return newInstance(setActiveSearchProvider.get(), closeFiltersDialogProvider.get(), openSearchAssistantProvider.get(), filtersAreEqualProvider.get(), getCompareStatesProvider.get(), executorProvider.get(), stateHolderProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  public static SearchFiltersViewModel_Factory create(
      Provider<SetActiveSearch> setActiveSearchProvider,
      Provider<CloseFiltersDialog> closeFiltersDialogProvider,
      Provider<OpenSearchAssistant> openSearchAssistantProvider,
      Provider<FiltersAreEqualUseCase> filtersAreEqualProvider,
      Provider<GetCompareStatesUseCase> getCompareStatesProvider,
      Provider<SearchFiltersIntentExecutor> executorProvider,
      Provider<SearchFiltersStateHolder> stateHolderProvider,
      Provider<FiltersTracker> trackerProvider, Provider<Bouncer> bouncerProvider) {
    return new SearchFiltersViewModel_Factory(setActiveSearchProvider, closeFiltersDialogProvider, openSearchAssistantProvider, filtersAreEqualProvider, getCompareStatesProvider, executorProvider, stateHolderProvider, trackerProvider, bouncerProvider);
  }

  public static SearchFiltersViewModel newInstance(SetActiveSearch setActiveSearch,
      CloseFiltersDialog closeFiltersDialog, OpenSearchAssistant openSearchAssistant,
      FiltersAreEqualUseCase filtersAreEqual, GetCompareStatesUseCase getCompareStates,
      SearchFiltersIntentExecutor executor, SearchFiltersStateHolder stateHolder,
      FiltersTracker tracker, Bouncer bouncer) {
    return new SearchFiltersViewModel(setActiveSearch, closeFiltersDialog, openSearchAssistant, filtersAreEqual, getCompareStates, executor, stateHolder, tracker, bouncer);
  }
}
