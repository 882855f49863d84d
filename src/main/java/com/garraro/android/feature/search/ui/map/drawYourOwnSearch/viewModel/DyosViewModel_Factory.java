/*
 * Creates DyosViewModel objects for Dagger from an intent executor, a state holder, a
 * current-query use case and an event emitter, each reached through a stored provider. get
 * resolves the four providers and passes them to newInstance, which calls the DyosViewModel
 * constructor.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel;

import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DyosViewModel_Factory implements Factory<DyosViewModel> {
  private final Provider<DyosIntentExecutor> executorProvider;

  private final Provider<DyosStateHolder> stateHolderProvider;

  private final Provider<GetCurrentQueryUseCase> getCurrentQueryProvider;

  // This emitter provider is separate from the one given to SetDyosOutlineAsNeeded_Factory.
  private final Provider<DyosEventEmitter> dyosEventEmitterProvider;

  public DyosViewModel_Factory(Provider<DyosIntentExecutor> executorProvider,
      Provider<DyosStateHolder> stateHolderProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider,
      Provider<DyosEventEmitter> dyosEventEmitterProvider) {
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.getCurrentQueryProvider = getCurrentQueryProvider;
    this.dyosEventEmitterProvider = dyosEventEmitterProvider;
  }

  @Override
  public DyosViewModel get() {
    // The four providers are resolved on every call. DyosEventEmitter_Factory by itself yields a
    // new emitter per get, so whether the view model and SetDyosOutlineAsNeeded share one emitter
    // depends on how that binding is scoped.
    return newInstance(executorProvider.get(), stateHolderProvider.get(), getCurrentQueryProvider.get(), dyosEventEmitterProvider.get());
  }

  public static DyosViewModel_Factory create(Provider<DyosIntentExecutor> executorProvider,
      Provider<DyosStateHolder> stateHolderProvider,
      Provider<GetCurrentQueryUseCase> getCurrentQueryProvider,
      Provider<DyosEventEmitter> dyosEventEmitterProvider) {
    return new DyosViewModel_Factory(executorProvider, stateHolderProvider, getCurrentQueryProvider, dyosEventEmitterProvider);
  }

  public static DyosViewModel newInstance(DyosIntentExecutor executor,
      DyosStateHolder stateHolder, GetCurrentQueryUseCase getCurrentQuery,
      DyosEventEmitter dyosEventEmitter) {
    return new DyosViewModel(executor, stateHolder, getCurrentQuery, dyosEventEmitter);
  }
}
