/*
 * Creates RefiConfirmationViewModel from a SavedStateHandle, the screen executor and the screen
 * state holder. All three providers are resolved on each get(), and the ViewModel is built through
 * newInstance(). SavedStateHandle is the AndroidX key-value store for one ViewModel's saved state,
 * so it is requested from a provider at creation time rather than fixed when the factory is built.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiConfirmationViewModel_Factory implements Factory<RefiConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RefiConfirmationExecutor> executorProvider;

  private final Provider<RefiConfirmationStateHolder> stateHolderProvider;

  public RefiConfirmationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefiConfirmationExecutor> executorProvider,
      Provider<RefiConfirmationStateHolder> stateHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public RefiConfirmationViewModel get() {
    // Resolves the handle first, then the executor, then the state holder. The executor's own
    // factory also requests a RefiConfirmationStateHolder, so the two share one holder only if
    // that binding is scoped.
    return newInstance(savedStateHandleProvider.get(), executorProvider.get(), stateHolderProvider.get());
  }

  public static RefiConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefiConfirmationExecutor> executorProvider,
      Provider<RefiConfirmationStateHolder> stateHolderProvider) {
    return new RefiConfirmationViewModel_Factory(savedStateHandleProvider, executorProvider, stateHolderProvider);
  }

  /**
   * Argument order matches the ViewModel constructor: handle, executor, state holder.
   */
  public static RefiConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      RefiConfirmationExecutor executor, RefiConfirmationStateHolder stateHolder) {
    return new RefiConfirmationViewModel(savedStateHandle, executor, stateHolder);
  }
}
