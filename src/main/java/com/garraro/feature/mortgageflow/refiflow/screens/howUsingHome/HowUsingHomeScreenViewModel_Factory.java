/*
 * Builds HowUsingHomeScreenViewModel from a screen state holder and an executor, each fetched from
 * its own provider when get runs.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HowUsingHomeScreenViewModel_Factory implements Factory<HowUsingHomeScreenViewModel> {
  private final Provider<HowUsingHomeStateHolder> stateHolderProvider;

  private final Provider<HowUsingHomeExecutor> executorProvider;

  public HowUsingHomeScreenViewModel_Factory(Provider<HowUsingHomeStateHolder> stateHolderProvider,
      Provider<HowUsingHomeExecutor> executorProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public HowUsingHomeScreenViewModel get() {
    // The state holder and the executor are fetched through separate provider calls, and the
    // executor's factory asks for a state holder of its own, so the view model and its executor
    // hold the same holder only if that binding is scoped.
    return newInstance(stateHolderProvider.get(), executorProvider.get());
  }

  public static HowUsingHomeScreenViewModel_Factory create(
      Provider<HowUsingHomeStateHolder> stateHolderProvider,
      Provider<HowUsingHomeExecutor> executorProvider) {
    return new HowUsingHomeScreenViewModel_Factory(stateHolderProvider, executorProvider);
  }

  public static HowUsingHomeScreenViewModel newInstance(HowUsingHomeStateHolder stateHolder,
      HowUsingHomeExecutor executor) {
    return new HowUsingHomeScreenViewModel(stateHolder, executor);
  }
}
