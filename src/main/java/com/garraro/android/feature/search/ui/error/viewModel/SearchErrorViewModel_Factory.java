/*
 * Assembles SearchErrorViewModel for Dagger from five dependencies: SearchErrorEmitter,
 * SearchErrorResources, SearchErrorStateHolder, SearchErrorIntentExecutor and Bouncer. The
 * constructor and create() only store the five providers, so nothing is resolved until get() runs.
 * get() reads each provider once and passes the values to newInstance, which is the single path to
 * the ViewModel constructor. A change to that constructor's parameter list must be carried into
 * the fields, the factory constructor, create() and newInstance alike.
 */
package com.garraro.android.feature.search.ui.error.viewModel;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.net.SearchErrorEmitter;
import com.garraro.android.feature.search.ui.error.resources.SearchErrorResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchErrorViewModel_Factory implements Factory<SearchErrorViewModel> {
  private final Provider<SearchErrorEmitter> searchErrorEmitterProvider;

  private final Provider<SearchErrorResources> resourcesProvider;

  private final Provider<SearchErrorStateHolder> stateHolderProvider;

  private final Provider<SearchErrorIntentExecutor> executorProvider;

  private final Provider<Bouncer> bouncerProvider;

  public SearchErrorViewModel_Factory(Provider<SearchErrorEmitter> searchErrorEmitterProvider,
      Provider<SearchErrorResources> resourcesProvider,
      Provider<SearchErrorStateHolder> stateHolderProvider,
      Provider<SearchErrorIntentExecutor> executorProvider, Provider<Bouncer> bouncerProvider) {
    this.searchErrorEmitterProvider = searchErrorEmitterProvider;
    this.resourcesProvider = resourcesProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SearchErrorViewModel get() {
    // Java evaluates the arguments left to right, so the providers are read in the order emitter,
    // resources, state holder, executor, Bouncer. Each call builds a new ViewModel from whatever
    // instances those providers return.
    return newInstance(searchErrorEmitterProvider.get(), resourcesProvider.get(), stateHolderProvider.get(), executorProvider.get(), bouncerProvider.get());
  }

  public static SearchErrorViewModel_Factory create(
      Provider<SearchErrorEmitter> searchErrorEmitterProvider,
      Provider<SearchErrorResources> resourcesProvider,
      Provider<SearchErrorStateHolder> stateHolderProvider,
      Provider<SearchErrorIntentExecutor> executorProvider, Provider<Bouncer> bouncerProvider) {
    return new SearchErrorViewModel_Factory(searchErrorEmitterProvider, resourcesProvider, stateHolderProvider, executorProvider, bouncerProvider);
  }

  public static SearchErrorViewModel newInstance(SearchErrorEmitter searchErrorEmitter,
      SearchErrorResources resources, SearchErrorStateHolder stateHolder,
      SearchErrorIntentExecutor executor, Bouncer bouncer) {
    return new SearchErrorViewModel(searchErrorEmitter, resources, stateHolder, executor, bouncer);
  }
}
