/*
 * Builds RefiFlowAboutYourselfViewModel objects by pulling a SavedStateHandle, an
 * AboutYourselfStateHolder, the screen's executor, an EventEmitter and the screen's tracker from
 * five providers, then passing them in that order to the view model's constructor.
 * RefiFlowAboutYourselfExecutor_Factory builds the executor and also asks for a state holder, an
 * event emitter and a tracker. The view model and its executor therefore see the same objects only
 * when those bindings hand out one shared instance.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.feature.mortgageflow.EventEmitter;
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiFlowAboutYourselfViewModel_Factory implements Factory<RefiFlowAboutYourselfViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AboutYourselfStateHolder> stateHolderProvider;

  /**
   * Yields a whole executor, so one get() here also runs the executor factory's get() and every
   * provider it holds.
   */
  private final Provider<RefiFlowAboutYourselfExecutor> executorProvider;

  private final Provider<EventEmitter> eventEmitterProvider;

  private final Provider<RefiFlowAboutYourselfTracker> trackerProvider;

  public RefiFlowAboutYourselfViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AboutYourselfStateHolder> stateHolderProvider,
      Provider<RefiFlowAboutYourselfExecutor> executorProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<RefiFlowAboutYourselfTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RefiFlowAboutYourselfViewModel get() {
    // The arguments follow the constructor's parameter order. Because the five types differ, a
    // reordering or a changed signature shows up as a compile error here and in newInstance.
    return newInstance(savedStateHandleProvider.get(), stateHolderProvider.get(), executorProvider.get(), eventEmitterProvider.get(), trackerProvider.get());
  }

  public static RefiFlowAboutYourselfViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AboutYourselfStateHolder> stateHolderProvider,
      Provider<RefiFlowAboutYourselfExecutor> executorProvider,
      Provider<EventEmitter> eventEmitterProvider,
      Provider<RefiFlowAboutYourselfTracker> trackerProvider) {
    return new RefiFlowAboutYourselfViewModel_Factory(savedStateHandleProvider, stateHolderProvider, executorProvider, eventEmitterProvider, trackerProvider);
  }

  public static RefiFlowAboutYourselfViewModel newInstance(SavedStateHandle savedStateHandle,
      AboutYourselfStateHolder stateHolder, RefiFlowAboutYourselfExecutor executor,
      EventEmitter eventEmitter, RefiFlowAboutYourselfTracker tracker) {
    return new RefiFlowAboutYourselfViewModel(savedStateHandle, stateHolder, executor, eventEmitter, tracker);
  }
}
