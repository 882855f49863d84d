/*
 * Builds InterestedInScreenViewModel from a screen state holder and an executor, each taken from
 * its own provider at the moment get runs.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterestedInScreenViewModel_Factory implements Factory<InterestedInScreenViewModel> {
  private final Provider<InterestedInStateHolder> stateHolderProvider;

  private final Provider<InterestedInExecutor> executorProvider;

  public InterestedInScreenViewModel_Factory(Provider<InterestedInStateHolder> stateHolderProvider,
      Provider<InterestedInExecutor> executorProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InterestedInScreenViewModel get() {
    // The two providers are called separately, and the executor's factory requests a state holder
    // too, so the view model and its executor share one holder only when that binding is scoped.
    return newInstance(stateHolderProvider.get(), executorProvider.get());
  }

  public static InterestedInScreenViewModel_Factory create(
      Provider<InterestedInStateHolder> stateHolderProvider,
      Provider<InterestedInExecutor> executorProvider) {
    return new InterestedInScreenViewModel_Factory(stateHolderProvider, executorProvider);
  }

  public static InterestedInScreenViewModel newInstance(InterestedInStateHolder stateHolder,
      InterestedInExecutor executor) {
    return new InterestedInScreenViewModel(stateHolder, executor);
  }
}
