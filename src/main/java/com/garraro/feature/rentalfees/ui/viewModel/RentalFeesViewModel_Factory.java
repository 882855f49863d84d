/*
 * Builds RentalFeesViewModel instances for Dagger from providers of a SavedStateHandle, a
 * RentalFeesIntentExecutor and a RentalFeesStateHolder. create() only stores the providers. get()
 * draws one value from each per call and hands them to newInstance(), which calls the view model
 * constructor. The executor also takes a state holder, so whether the view model and its executor
 * share one state holder depends on how that provider is scoped.
 */
package com.garraro.feature.rentalfees.ui.viewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalFeesViewModel_Factory implements Factory<RentalFeesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RentalFeesIntentExecutor> executorProvider;

  private final Provider<RentalFeesStateHolder> stateHolderProvider;

  public RentalFeesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RentalFeesIntentExecutor> executorProvider,
      Provider<RentalFeesStateHolder> stateHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public RentalFeesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), executorProvider.get(), stateHolderProvider.get());
  }

  public static RentalFeesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RentalFeesIntentExecutor> executorProvider,
      Provider<RentalFeesStateHolder> stateHolderProvider) {
    return new RentalFeesViewModel_Factory(savedStateHandleProvider, executorProvider, stateHolderProvider);
  }

  public static RentalFeesViewModel newInstance(SavedStateHandle savedStateHandle,
      RentalFeesIntentExecutor executor, RentalFeesStateHolder stateHolder) {
    return new RentalFeesViewModel(savedStateHandle, executor, stateHolder);
  }
}
