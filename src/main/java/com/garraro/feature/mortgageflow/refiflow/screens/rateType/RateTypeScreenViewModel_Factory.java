/*
 * Assembles RateTypeScreenViewModel from a screen state holder, an executor and an EventEmitter,
 * each resolved from a provider when get() runs. The executor built by RateTypeExecutor_Factory
 * also takes a RateTypeStateHolder, so the view model and executor share one holder only if that
 * binding returns the same object each time.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType;

import com.garraro.feature.mortgageflow.EventEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateTypeScreenViewModel_Factory implements Factory<RateTypeScreenViewModel> {
  private final Provider<RateTypeStateHolder> stateHolderProvider;

  /**
   * Resolving this provider builds or fetches the executor together with all of its own
   * dependencies.
   */
  private final Provider<RateTypeExecutor> executorProvider;

  private final Provider<EventEmitter> eventEmitterProvider;

  public RateTypeScreenViewModel_Factory(Provider<RateTypeStateHolder> stateHolderProvider,
      Provider<RateTypeExecutor> executorProvider,
      Provider<EventEmitter> eventEmitterProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.eventEmitterProvider = eventEmitterProvider;
  }

  @Override
  public RateTypeScreenViewModel get() {
    // Providers are read in constructor order: state holder, executor, then emitter.
    return newInstance(stateHolderProvider.get(), executorProvider.get(), eventEmitterProvider.get());
  }

  public static RateTypeScreenViewModel_Factory create(
      Provider<RateTypeStateHolder> stateHolderProvider,
      Provider<RateTypeExecutor> executorProvider,
      Provider<EventEmitter> eventEmitterProvider) {
    return new RateTypeScreenViewModel_Factory(stateHolderProvider, executorProvider, eventEmitterProvider);
  }

  public static RateTypeScreenViewModel newInstance(RateTypeStateHolder stateHolder,
      RateTypeExecutor executor, EventEmitter eventEmitter) {
    return new RateTypeScreenViewModel(stateHolder, executor, eventEmitter);
  }
}
