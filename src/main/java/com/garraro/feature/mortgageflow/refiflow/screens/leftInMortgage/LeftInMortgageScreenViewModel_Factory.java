/*
 * Produces LeftInMortgageScreenViewModel instances from a provider of the screen state holder and
 * a provider of the executor. get resolves both providers on each call and passes them to
 * newInstance, which calls the view model constructor. create wraps the factory constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeftInMortgageScreenViewModel_Factory implements Factory<LeftInMortgageScreenViewModel> {
  private final Provider<LeftInMortgageStateHolder> stateHolderProvider;

  private final Provider<LeftInMortgageExecutor> executorProvider;

  public LeftInMortgageScreenViewModel_Factory(
      Provider<LeftInMortgageStateHolder> stateHolderProvider,
      Provider<LeftInMortgageExecutor> executorProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public LeftInMortgageScreenViewModel get() {
    // The state holder is fetched before the executor. The executor factory also takes a
    // LeftInMortgageStateHolder provider, so whether both objects share one holder depends on how
    // that type is scoped.
    return newInstance(stateHolderProvider.get(), executorProvider.get());
  }

  public static LeftInMortgageScreenViewModel_Factory create(
      Provider<LeftInMortgageStateHolder> stateHolderProvider,
      Provider<LeftInMortgageExecutor> executorProvider) {
    return new LeftInMortgageScreenViewModel_Factory(stateHolderProvider, executorProvider);
  }

  public static LeftInMortgageScreenViewModel newInstance(LeftInMortgageStateHolder stateHolder,
      LeftInMortgageExecutor executor) {
    return new LeftInMortgageScreenViewModel(stateHolder, executor);
  }
}
