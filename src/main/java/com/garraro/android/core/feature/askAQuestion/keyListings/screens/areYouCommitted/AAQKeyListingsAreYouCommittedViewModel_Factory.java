/*
 * Assembles the are-you-committed view model from the key-listings state holder, a display helper
 * and the screen's tracker. create() and the constructor only store the three providers. get()
 * reads all three on each call and passes them to newInstance(), which calls the view model's
 * constructor, so every get() returns a new view model.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted;

import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsAreYouCommittedViewModel_Factory implements Factory<AAQKeyListingsAreYouCommittedViewModel> {
  private final Provider<AAQKeyListingsStateHolder> stateHolderProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AAQKeyListingsAreYouCommittedTracker> trackerProvider;

  public AAQKeyListingsAreYouCommittedViewModel_Factory(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AAQKeyListingsAreYouCommittedTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AAQKeyListingsAreYouCommittedViewModel get() {
    // Provider order here must follow the constructor's parameter order; since the three types
    // differ, a swap is caught at compile time.
    return newInstance(stateHolderProvider.get(), displayUtilProvider.get(), trackerProvider.get());
  }

  public static AAQKeyListingsAreYouCommittedViewModel_Factory create(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AAQKeyListingsAreYouCommittedTracker> trackerProvider) {
    return new AAQKeyListingsAreYouCommittedViewModel_Factory(stateHolderProvider, displayUtilProvider, trackerProvider);
  }

  /**
   * Also usable directly when the dependencies are already at hand.
   */
  public static AAQKeyListingsAreYouCommittedViewModel newInstance(
      AAQKeyListingsStateHolder stateHolder, DisplayUtil displayUtil,
      AAQKeyListingsAreYouCommittedTracker tracker) {
    return new AAQKeyListingsAreYouCommittedViewModel(stateHolder, displayUtil, tracker);
  }
}
