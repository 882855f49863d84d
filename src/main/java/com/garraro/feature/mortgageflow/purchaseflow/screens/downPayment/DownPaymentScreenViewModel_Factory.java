/*
 * Builds DownPaymentScreenViewModel from a SavedStateHandle, the down-payment state holder and a
 * DownPaymentExecutor. get() fetches the three providers in that order and passes them to
 * newInstance, so each call yields a new view model. create() and the constructor only store the
 * providers.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownPaymentScreenViewModel_Factory implements Factory<DownPaymentScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * DownPaymentExecutor's constructor also takes a DownPaymentStateHolder, so the view model and
   * its executor work on one holder only if both providers hand out the same instance.
   */
  private final Provider<DownPaymentStateHolder> stateHolderProvider;

  private final Provider<DownPaymentExecutor> executorProvider;

  public DownPaymentScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DownPaymentStateHolder> stateHolderProvider,
      Provider<DownPaymentExecutor> executorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DownPaymentScreenViewModel get() {
    return newInstance(savedStateHandleProvider.get(), stateHolderProvider.get(), executorProvider.get());
  }

  public static DownPaymentScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DownPaymentStateHolder> stateHolderProvider,
      Provider<DownPaymentExecutor> executorProvider) {
    return new DownPaymentScreenViewModel_Factory(savedStateHandleProvider, stateHolderProvider, executorProvider);
  }

  public static DownPaymentScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      DownPaymentStateHolder stateHolder, DownPaymentExecutor executor) {
    return new DownPaymentScreenViewModel(savedStateHandle, stateHolder, executor);
  }
}
