/*
 * Builds MapPropertiesViewModel objects from six providers: the intent executor, the state holder,
 * an autocomplete event manager, the current-query use case, the event emitter and the bouncer.
 * create stores the providers, and get asks each one in argument order and passes the results to
 * newInstance, which calls the constructor. Every get returns a new view model, and whether its
 * parts are shared follows each provider's binding.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;
import com.garraro.android.feature.solr.data.manager.SolrAutoCompleteEventManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * When the graph binds this provider to MapPropertiesIntentExecutor_Factory unscoped, each view
 * model receives its own executor.
 */
public final class MapPropertiesViewModel_Factory implements Factory<MapPropertiesViewModel> {
  private final Provider<MapPropertiesIntentExecutor> executorProvider;

  private final Provider<MapPropertiesStateHolder> stateHolderProvider;

  private final Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider;

  private final Provider<MapPropertiesEventEmitter> eventEmitterProvider;

  private final Provider<Bouncer> bouncerProvider;

  public MapPropertiesViewModel_Factory(Provider<MapPropertiesIntentExecutor> executorProvider,
      Provider<MapPropertiesStateHolder> stateHolderProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<MapPropertiesEventEmitter> eventEmitterProvider, Provider<Bouncer> bouncerProvider) {
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.solrAutoCompleteEventManagerProvider = solrAutoCompleteEventManagerProvider;
    this.getCurrentQueryUseCaseProvider = getCurrentQueryUseCaseProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public MapPropertiesViewModel get() {
    // Arguments are evaluated left to right, so the executor and all its own dependencies are
    // built before the state holder and the remaining parts.
    return newInstance(executorProvider.get(), stateHolderProvider.get(), solrAutoCompleteEventManagerProvider.get(), getCurrentQueryUseCaseProvider.get(), eventEmitterProvider.get(), bouncerProvider.get());
  }

  /**
   * Static entry point for the graph. It returns a separate factory for each call around the given
   * providers.
   */
  public static MapPropertiesViewModel_Factory create(
      Provider<MapPropertiesIntentExecutor> executorProvider,
      Provider<MapPropertiesStateHolder> stateHolderProvider,
      Provider<SolrAutoCompleteEventManager> solrAutoCompleteEventManagerProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryUseCaseProvider,
      Provider<MapPropertiesEventEmitter> eventEmitterProvider, Provider<Bouncer> bouncerProvider) {
    return new MapPropertiesViewModel_Factory(executorProvider, stateHolderProvider, solrAutoCompleteEventManagerProvider, getCurrentQueryUseCaseProvider, eventEmitterProvider, bouncerProvider);
  }

  /**
   * Direct construction path for callers with ready dependencies. get delegates here so the
   * constructor call exists in one place.
   */
  public static MapPropertiesViewModel newInstance(MapPropertiesIntentExecutor executor,
      MapPropertiesStateHolder stateHolder,
      SolrAutoCompleteEventManager solrAutoCompleteEventManager,
      GetCurrentQueryUseCase getCurrentQueryUseCase, MapPropertiesEventEmitter eventEmitter,
      Bouncer bouncer) {
    return new MapPropertiesViewModel(executor, stateHolder, solrAutoCompleteEventManager, getCurrentQueryUseCase, eventEmitter, bouncer);
  }
}
