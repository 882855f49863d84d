/*
 * Assembles RefiYourCreditProfileScreenViewModel from a credit profile state holder, an executor,
 * a tracker and a SavedStateHandle, each resolved when get() runs. The executor is built with its
 * own tracker and state holder, so the view model shares them with it only if their bindings
 * return the same objects. The SavedStateHandle is resolved per call, tying each view model to the
 * handle its binding yields at that moment.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiYourCreditProfileScreenViewModel_Factory implements Factory<RefiYourCreditProfileScreenViewModel> {
  private final Provider<YourCreditProfileStateHolder> stateHolderProvider;

  private final Provider<RefiYourCreditProfileExecutor> executorProvider;

  /**
   * The tracker reaches the view model directly as well as through the executor's own
   * dependencies.
   */
  private final Provider<RefiYourCreditProfileTracker> trackerProvider;

  /**
   * Supplied per view model instance; the value depends on the scope in which get() is called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RefiYourCreditProfileScreenViewModel_Factory(
      Provider<YourCreditProfileStateHolder> stateHolderProvider,
      Provider<RefiYourCreditProfileExecutor> executorProvider,
      Provider<RefiYourCreditProfileTracker> trackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.trackerProvider = trackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RefiYourCreditProfileScreenViewModel get() {
    // Providers are read in constructor order: state holder, executor, tracker, saved state
    // handle.
    return newInstance(stateHolderProvider.get(), executorProvider.get(), trackerProvider.get(), savedStateHandleProvider.get());
  }

  public static RefiYourCreditProfileScreenViewModel_Factory create(
      Provider<YourCreditProfileStateHolder> stateHolderProvider,
      Provider<RefiYourCreditProfileExecutor> executorProvider,
      Provider<RefiYourCreditProfileTracker> trackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RefiYourCreditProfileScreenViewModel_Factory(stateHolderProvider, executorProvider, trackerProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path that bypasses providers entirely.
   */
  public static RefiYourCreditProfileScreenViewModel newInstance(
      YourCreditProfileStateHolder stateHolder, RefiYourCreditProfileExecutor executor,
      RefiYourCreditProfileTracker tracker, SavedStateHandle savedStateHandle) {
    return new RefiYourCreditProfileScreenViewModel(stateHolder, executor, tracker, savedStateHandle);
  }
}
