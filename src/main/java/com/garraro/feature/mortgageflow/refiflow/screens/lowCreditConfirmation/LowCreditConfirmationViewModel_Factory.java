/*
 * Creates LowCreditConfirmationViewModel from three providers: a SavedStateHandle, the screen's
 * executor and its state holder. get resolves them on each call in that order and hands them to
 * newInstance, which calls the view model constructor. create only wraps this factory's
 * constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LowCreditConfirmationViewModel_Factory implements Factory<LowCreditConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LowCreditConfirmationExecutor> executorProvider;

  private final Provider<LowCreditConfirmationStateHolder> stateHolderProvider;

  public LowCreditConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LowCreditConfirmationExecutor> executorProvider,
      Provider<LowCreditConfirmationStateHolder> stateHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public LowCreditConfirmationViewModel get() {
    // The executor provider also resolves a LowCreditConfirmationStateHolder. The executor and the
    // view model therefore receive the same holder only if that type is scoped; otherwise each
    // gets its own instance.
    return newInstance(savedStateHandleProvider.get(), executorProvider.get(), stateHolderProvider.get());
  }

  public static LowCreditConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LowCreditConfirmationExecutor> executorProvider,
      Provider<LowCreditConfirmationStateHolder> stateHolderProvider) {
    return new LowCreditConfirmationViewModel_Factory(savedStateHandleProvider, executorProvider, stateHolderProvider);
  }

  public static LowCreditConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      LowCreditConfirmationExecutor executor, LowCreditConfirmationStateHolder stateHolder) {
    return new LowCreditConfirmationViewModel(savedStateHandle, executor, stateHolder);
  }
}
