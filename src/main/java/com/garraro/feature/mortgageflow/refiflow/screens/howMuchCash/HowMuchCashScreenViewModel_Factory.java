/*
 * Creates HowMuchCashScreenViewModel from a state holder and an executor, each pulled from its
 * provider when get() runs. create() bundles the two providers into a new factory, and
 * newInstance() holds the single constructor call.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HowMuchCashScreenViewModel_Factory implements Factory<HowMuchCashScreenViewModel> {
  private final Provider<HowMuchCashStateHolder> stateHolderProvider;

  private final Provider<HowMuchCashExecutor> executorProvider;

  public HowMuchCashScreenViewModel_Factory(Provider<HowMuchCashStateHolder> stateHolderProvider,
      Provider<HowMuchCashExecutor> executorProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public HowMuchCashScreenViewModel get() {
    // The state holder is resolved before the executor. The executor's factory also asks for a
    // HowMuchCashStateHolder, so the view model and its executor share one holder only if that
    // binding returns the same instance both times.
    return newInstance(stateHolderProvider.get(), executorProvider.get());
  }

  public static HowMuchCashScreenViewModel_Factory create(
      Provider<HowMuchCashStateHolder> stateHolderProvider,
      Provider<HowMuchCashExecutor> executorProvider) {
    return new HowMuchCashScreenViewModel_Factory(stateHolderProvider, executorProvider);
  }

  public static HowMuchCashScreenViewModel newInstance(HowMuchCashStateHolder stateHolder,
      HowMuchCashExecutor executor) {
    return new HowMuchCashScreenViewModel(stateHolder, executor);
  }
}
