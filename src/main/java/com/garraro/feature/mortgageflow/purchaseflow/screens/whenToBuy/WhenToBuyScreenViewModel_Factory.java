/*
 * Builds WhenToBuyScreenViewModel from three providers: the screen's state holder, its executor
 * and an EventEmitter. Each get() call resolves all three in that order and constructs a new view
 * model through newInstance(). Whether the view model and the executor share one state holder
 * depends on what stateHolderProvider returns across calls.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy;

import com.garraro.feature.mortgageflow.EventEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhenToBuyScreenViewModel_Factory implements Factory<WhenToBuyScreenViewModel> {
  private final Provider<WhenToBuyStateHolder> stateHolderProvider;

  /**
   * Each resolution of this provider goes through the executor's own factory when it is wired that
   * way, producing a fresh executor per view model.
   */
  private final Provider<WhenToBuyExecutor> executorProvider;

  private final Provider<EventEmitter> eventEmitterProvider;

  public WhenToBuyScreenViewModel_Factory(Provider<WhenToBuyStateHolder> stateHolderProvider,
      Provider<WhenToBuyExecutor> executorProvider, Provider<EventEmitter> eventEmitterProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.eventEmitterProvider = eventEmitterProvider;
  }

  @Override
  public WhenToBuyScreenViewModel get() {
    // A new view model is created on every call. This factory does not cache any instance.
    return newInstance(stateHolderProvider.get(), executorProvider.get(), eventEmitterProvider.get());
  }

  public static WhenToBuyScreenViewModel_Factory create(
      Provider<WhenToBuyStateHolder> stateHolderProvider,
      Provider<WhenToBuyExecutor> executorProvider,
      Provider<EventEmitter> eventEmitterProvider) {
    return new WhenToBuyScreenViewModel_Factory(stateHolderProvider, executorProvider, eventEmitterProvider);
  }

  /**
   * Static construction path with ready dependencies. The arguments are passed to the view model
   * constructor in the same order.
   */
  public static WhenToBuyScreenViewModel newInstance(WhenToBuyStateHolder stateHolder,
      WhenToBuyExecutor executor, EventEmitter eventEmitter) {
    return new WhenToBuyScreenViewModel(stateHolder, executor, eventEmitter);
  }
}
