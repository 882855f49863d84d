/*
 * Builds PurchaseFlowAboutYourselfViewModel objects for Dagger from five providers: the
 * SavedStateHandle, the screen state holder, the executor, the event emitter and the tracker.
 * Creating the factory only stores these providers. get resolves all five in order and passes them
 * to newInstance, which calls the ViewModel constructor in the same positional order. If the
 * executor comes from PurchaseFlowAboutYourselfExecutor_Factory, each ViewModel built here also
 * triggers that factory's twenty-six provider calls.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.feature.mortgageflow.EventEmitter;
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseFlowAboutYourselfViewModel_Factory implements Factory<PurchaseFlowAboutYourselfViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AboutYourselfStateHolder> stateHolderProvider;

  // The executor's factory also hands it a state holder, an emitter and a tracker of these same
  // types. The ViewModel and the executor share those objects only if the bindings are scoped to
  // do so.
  private final Provider<PurchaseFlowAboutYourselfExecutor> executorProvider;

  private final Provider<EventEmitter> eventEmitterProvider;

  private final Provider<PurchaseFlowAboutYourselfTracker> trackerProvider;

  public PurchaseFlowAboutYourselfViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AboutYourselfStateHolder> stateHolderProvider,
      Provider<PurchaseFlowAboutYourselfExecutor> executorProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<PurchaseFlowAboutYourselfTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PurchaseFlowAboutYourselfViewModel get() {
    // Arguments are evaluated left to right, so the state holder is obtained before the executor
    // provider runs, and the tracker is obtained last. Each call creates a new ViewModel.
    return newInstance(savedStateHandleProvider.get(), stateHolderProvider.get(), executorProvider.get(), eventEmitterProvider.get(), trackerProvider.get());
  }

  public static PurchaseFlowAboutYourselfViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AboutYourselfStateHolder> stateHolderProvider,
      Provider<PurchaseFlowAboutYourselfExecutor> executorProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<PurchaseFlowAboutYourselfTracker> trackerProvider) {
    return new PurchaseFlowAboutYourselfViewModel_Factory(savedStateHandleProvider, stateHolderProvider, executorProvider, eventEmitterProvider, trackerProvider);
  }

  // Forwards the five resolved objects unchanged to the ViewModel constructor. This is the only
  // place that encodes that constructor's parameter order, so changing the constructor means
  // changing this method, the fields, both provider parameter lists and the call in get together.
  public static PurchaseFlowAboutYourselfViewModel newInstance(SavedStateHandle savedStateHandle,
      AboutYourselfStateHolder stateHolder, PurchaseFlowAboutYourselfExecutor executor,
      EventEmitter eventEmitter, PurchaseFlowAboutYourselfTracker tracker) {
    return new PurchaseFlowAboutYourselfViewModel(savedStateHandle, stateHolder, executor, eventEmitter, tracker);
  }
}
