/*
 * Builds CentauriAskAQuestionConfirmationScreenViewModel objects from a state-holder provider and
 * an executor provider. get() draws one of each and passes them to newInstance, which calls the
 * ViewModel constructor, while create() only wraps the providers.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CentauriAskAQuestionConfirmationScreenViewModel_Factory implements Factory<CentauriAskAQuestionConfirmationScreenViewModel> {
  private final Provider<CentauriAskAQuestionConfirmationScreenStateHolder> stateHolderProvider;

  private final Provider<CentauriAskAQuestionConfirmationScreenExecutor> executorProvider;

  public CentauriAskAQuestionConfirmationScreenViewModel_Factory(
      Provider<CentauriAskAQuestionConfirmationScreenStateHolder> stateHolderProvider,
      Provider<CentauriAskAQuestionConfirmationScreenExecutor> executorProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CentauriAskAQuestionConfirmationScreenViewModel get() {
    // The state holder and the executor are fetched separately. The executor's own state holder is
    // the same object as this one only if the state-holder provider returns a shared instance, and
    // this factory does not enforce that.
    return newInstance(stateHolderProvider.get(), executorProvider.get());
  }

  public static CentauriAskAQuestionConfirmationScreenViewModel_Factory create(
      Provider<CentauriAskAQuestionConfirmationScreenStateHolder> stateHolderProvider,
      Provider<CentauriAskAQuestionConfirmationScreenExecutor> executorProvider) {
    return new CentauriAskAQuestionConfirmationScreenViewModel_Factory(stateHolderProvider, executorProvider);
  }

  public static CentauriAskAQuestionConfirmationScreenViewModel newInstance(
      CentauriAskAQuestionConfirmationScreenStateHolder stateHolder,
      CentauriAskAQuestionConfirmationScreenExecutor executor) {
    return new CentauriAskAQuestionConfirmationScreenViewModel(stateHolder, executor);
  }
}
