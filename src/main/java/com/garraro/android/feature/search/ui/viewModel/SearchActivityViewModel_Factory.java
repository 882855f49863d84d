/*
 * Constructs SearchActivityViewModel for Dagger from nine providers. These include the
 * SearchActivityIntentExecutor and SearchActivityStateHolder produced by the neighbouring
 * factories. The constructor and create just keep the providers. get resolves each one and passes
 * the values to newInstance, which calls the view model constructor in the same argument order.
 * Each get therefore produces a new view model whose collaborators are whatever the providers
 * return at that moment.
 */
package com.garraro.android.feature.search.ui.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultLatLngBounds;
import com.garraro.android.feature.solr.data.manager.SolrAutoCompleteEventManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchActivityViewModel_Factory implements Factory<SearchActivityViewModel> {
  private final Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  /**
   * In AndroidX a SavedStateHandle belongs to one view model's saved state. Reading it from a
   * provider on each get means the handle passed on is whichever one the current graph binds.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetDefaultLatLngBounds> getDefaultLatLngBoundsProvider;

  private final Provider<InMemoryAppCache> appCacheProvider;

  /**
   * The executor and the state holder are resolved anew on each get, so two view models from this
   * factory share them only when those bindings are scoped.
   */
  private final Provider<SearchActivityIntentExecutor> executorProvider;

  private final Provider<SearchActivityStateHolder> stateHolderProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only assigns the nine providers. No dependency is created until get is called.
   */
  public SearchActivityViewModel_Factory(
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDefaultLatLngBounds> getDefaultLatLngBoundsProvider,
      Provider<InMemoryAppCache> appCacheProvider,
      Provider<SearchActivityIntentExecutor> executorProvider,
      Provider<SearchActivityStateHolder> stateHolderProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    this.solrAutoCompleteEventManagerProvider = solrAutoCompleteEventManagerProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getDefaultLatLngBoundsProvider = getDefaultLatLngBoundsProvider;
    this.appCacheProvider = appCacheProvider;
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SearchActivityViewModel get() {
    // Calls each provider exactly once, in parameter order, then builds the view model. A provider
    // that throws stops construction before the view model exists.
    return newInstance(solrAutoCompleteEventManagerProvider.get(), getCurrentQueryUseCaseProvider.get(), savedStateHandleProvider.get(), getDefaultLatLngBoundsProvider.get(), appCacheProvider.get(), executorProvider.get(), stateHolderProvider.get(), mobileConfigUseCaseProvider.get(), bouncerProvider.get());
  }

  /**
   * Returns a fresh factory wrapping the given providers. Nothing is cached across calls.
   */
  public static SearchActivityViewModel_Factory create(
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDefaultLatLngBounds> getDefaultLatLngBoundsProvider,
      Provider<InMemoryAppCache> appCacheProvider,
      Provider<SearchActivityIntentExecutor> executorProvider,
      Provider<SearchActivityStateHolder> stateHolderProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new SearchActivityViewModel_Factory(solrAutoCompleteEventManagerProvider, getCurrentQueryUseCaseProvider, savedStateHandleProvider, getDefaultLatLngBoundsProvider, appCacheProvider, executorProvider, stateHolderProvider, mobileConfigUseCaseProvider, bouncerProvider);
  }

  public static SearchActivityViewModel newInstance(
      SolrAutoCompleteEventManager solrAutoCompleteEventManager,
      GetCurrentQueryUseCase getCurrentQueryUseCase, SavedStateHandle savedStateHandle,
      GetDefaultLatLngBounds getDefaultLatLngBounds, InMemoryAppCache appCache,
      SearchActivityIntentExecutor executor, SearchActivityStateHolder stateHolder,
      MobileConfigUseCase mobileConfigUseCase, Bouncer bouncer) {
    // Forwards its arguments unchanged to the view model constructor. Adding or reordering
    // constructor parameters requires matching edits to the fields, the constructor, get and
    // create.
    return new SearchActivityViewModel(solrAutoCompleteEventManager, getCurrentQueryUseCase, savedStateHandle, getDefaultLatLngBounds, appCache, executor, stateHolder, mobileConfigUseCase, bouncer);
  }
}
