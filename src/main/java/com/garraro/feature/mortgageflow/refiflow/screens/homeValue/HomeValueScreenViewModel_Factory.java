/*
 * Creates HomeValueScreenViewModel from a state holder and an executor, each pulled from its
 * provider when get() runs. create() bundles the two providers into a new factory, and
 * newInstance() holds the single constructor call.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeValueScreenViewModel_Factory implements Factory<HomeValueScreenViewModel> {
  private final Provider<HomeValueStateHolder> stateHolderProvider;

  private final Provider<HomeValueExecutor> executorProvider;

  public HomeValueScreenViewModel_Factory(Provider<HomeValueStateHolder> stateHolderProvider,
      Provider<HomeValueExecutor> executorProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public HomeValueScreenViewModel get() {
    // The state holder is resolved before the executor. The executor's factory also asks for a
    // HomeValueStateHolder, so the view model and its executor share one holder only if that
    // binding returns the same instance both times.
    return newInstance(stateHolderProvider.get(), executorProvider.get());
  }

  public static HomeValueScreenViewModel_Factory create(
      Provider<HomeValueStateHolder> stateHolderProvider,
      Provider<HomeValueExecutor> executorProvider) {
    return new HomeValueScreenViewModel_Factory(stateHolderProvider, executorProvider);
  }

  public static HomeValueScreenViewModel newInstance(HomeValueStateHolder stateHolder,
      HomeValueExecutor executor) {
    return new HomeValueScreenViewModel(stateHolder, executor);
  }
}
