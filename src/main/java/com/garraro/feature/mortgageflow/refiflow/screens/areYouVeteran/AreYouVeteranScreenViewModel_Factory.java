/*
 * Creates AreYouVeteranScreenViewModel from two injected dependencies, the screen's state holder
 * and its executor. It resolves both providers on each get() and passes them to the ViewModel
 * constructor through newInstance().
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AreYouVeteranScreenViewModel_Factory implements Factory<AreYouVeteranScreenViewModel> {
  private final Provider<AreYouVeteranStateHolder> stateHolderProvider;

  private final Provider<AreYouVeteranExecutor> executorProvider;

  public AreYouVeteranScreenViewModel_Factory(Provider<AreYouVeteranStateHolder> stateHolderProvider,
      Provider<AreYouVeteranExecutor> executorProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AreYouVeteranScreenViewModel get() {
    // The state holder is resolved before the executor. The executor's own factory also requests
    // an AreYouVeteranStateHolder, so whether the ViewModel and the executor see the same holder
    // depends on that binding's scope.
    return newInstance(stateHolderProvider.get(), executorProvider.get());
  }

  public static AreYouVeteranScreenViewModel_Factory create(
      Provider<AreYouVeteranStateHolder> stateHolderProvider,
      Provider<AreYouVeteranExecutor> executorProvider) {
    return new AreYouVeteranScreenViewModel_Factory(stateHolderProvider, executorProvider);
  }

  public static AreYouVeteranScreenViewModel newInstance(AreYouVeteranStateHolder stateHolder,
      AreYouVeteranExecutor executor) {
    return new AreYouVeteranScreenViewModel(stateHolder, executor);
  }
}
