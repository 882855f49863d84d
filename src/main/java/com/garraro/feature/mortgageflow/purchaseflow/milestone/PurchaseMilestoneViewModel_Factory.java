/*
 * Constructs PurchaseMilestoneViewModel from four providers: an event emitter, the milestone
 * tracker, a display helper and the saved state handle. create only wraps the providers. get()
 * resolves all four on each call and forwards them to newInstance, so each call yields a fresh
 * view model.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.feature.mortgageflow.EventEmitter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseMilestoneViewModel_Factory implements Factory<PurchaseMilestoneViewModel> {
  private final Provider<EventEmitter> eventEmitterProvider;

  private final Provider<PurchaseMilestoneTracker> trackerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  /**
   * The saved state handle is read from its provider only when get() runs, so each view model
   * receives whatever handle the graph supplies at creation time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PurchaseMilestoneViewModel_Factory(Provider<EventEmitter> eventEmitterProvider,
      Provider<PurchaseMilestoneTracker> trackerProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.eventEmitterProvider = eventEmitterProvider;
    this.trackerProvider = trackerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PurchaseMilestoneViewModel get() {
    // Providers are resolved left to right in constructor order, and a provider that throws stops
    // creation before any view model exists.
    return newInstance(eventEmitterProvider.get(), trackerProvider.get(), displayUtilProvider.get(), savedStateHandleProvider.get());
  }

  public static PurchaseMilestoneViewModel_Factory create(
      Provider<EventEmitter> eventEmitterProvider,
      Provider<PurchaseMilestoneTracker> trackerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PurchaseMilestoneViewModel_Factory(eventEmitterProvider, trackerProvider, displayUtilProvider, savedStateHandleProvider);
  }

  /**
   * The argument order here must match the view model's constructor, and every other path here
   * creates the view model through this method.
   */
  public static PurchaseMilestoneViewModel newInstance(EventEmitter eventEmitter,
      PurchaseMilestoneTracker tracker, DisplayUtil displayUtil,
      SavedStateHandle savedStateHandle) {
    return new PurchaseMilestoneViewModel(eventEmitter, tracker, displayUtil, savedStateHandle);
  }
}
