/*
 * Builds AboutScreenViewModel from an executor and a state holder, each fetched from its provider
 * when get runs.
 */
package com.garraro.feature.settings.ui.about;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutScreenViewModel_Factory implements Factory<AboutScreenViewModel> {
  private final Provider<AboutScreenExecutor> executorProvider;

  private final Provider<AboutScreenStateHolder> stateHolderProvider;

  public AboutScreenViewModel_Factory(Provider<AboutScreenExecutor> executorProvider,
      Provider<AboutScreenStateHolder> stateHolderProvider) {
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  /**
   * Both providers are asked on every call. Whether two view models share an executor or a state
   * holder therefore depends only on what those providers return.
   */
  @Override
  public AboutScreenViewModel get() {
    return newInstance(executorProvider.get(), stateHolderProvider.get());
  }

  public static AboutScreenViewModel_Factory create(
      Provider<AboutScreenExecutor> executorProvider,
      Provider<AboutScreenStateHolder> stateHolderProvider) {
    return new AboutScreenViewModel_Factory(executorProvider, stateHolderProvider);
  }

  /**
   * The order matches the view model constructor: executor first, then state holder.
   */
  public static AboutScreenViewModel newInstance(AboutScreenExecutor executor,
      AboutScreenStateHolder stateHolder) {
    return new AboutScreenViewModel(executor, stateHolder);
  }
}
