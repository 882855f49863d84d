/*
 * Builds SearchThisAreaViewModel from the intent executor, the state holder, the search event
 * emitter and the map-properties state holder. create stores the four providers. get resolves them
 * in that order and passes the values to newInstance, which calls the view model's constructor, so
 * each get yields a new view model.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel;

import com.garraro.android.feature.search.ui.activity.SearchEventEmitter;
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchThisAreaViewModel_Factory implements Factory<SearchThisAreaViewModel> {
  private final Provider<SearchThisAreaIntentExecutor> executorProvider;

  private final Provider<SearchThisAreaStateHolder> stateHolderProvider;

  private final Provider<SearchEventEmitter> eventEmitterProvider;

  private final Provider<MapPropertiesStateHolder> mapPropertiesStateHolderProvider;

  public SearchThisAreaViewModel_Factory(Provider<SearchThisAreaIntentExecutor> executorProvider,
      Provider<SearchThisAreaStateHolder> stateHolderProvider,
      Provider<SearchEventEmitter> eventEmitterProvider,
      Provider<MapPropertiesStateHolder> mapPropertiesStateHolderProvider) {
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.mapPropertiesStateHolderProvider = mapPropertiesStateHolderProvider;
  }

  @Override
  public SearchThisAreaViewModel get() {
    // Each call resolves all four providers again. A new view model is returned every time, but
    // whether the executor or holders are shared depends on their own bindings.
    return newInstance(executorProvider.get(), stateHolderProvider.get(), eventEmitterProvider.get(), mapPropertiesStateHolderProvider.get());
  }

  public static SearchThisAreaViewModel_Factory create(
      Provider<SearchThisAreaIntentExecutor> executorProvider,
      Provider<SearchThisAreaStateHolder> stateHolderProvider,
      Provider<SearchEventEmitter> eventEmitterProvider,
      Provider<MapPropertiesStateHolder> mapPropertiesStateHolderProvider) {
    return new SearchThisAreaViewModel_Factory(executorProvider, stateHolderProvider, eventEmitterProvider, mapPropertiesStateHolderProvider);
  }

  public static SearchThisAreaViewModel newInstance(SearchThisAreaIntentExecutor executor,
      SearchThisAreaStateHolder stateHolder, SearchEventEmitter eventEmitter,
      MapPropertiesStateHolder mapPropertiesStateHolder) {
    // The argument order here must stay in step with the view model's constructor and with the
    // order used in get.
    return new SearchThisAreaViewModel(executor, stateHolder, eventEmitter, mapPropertiesStateHolder);
  }
}
