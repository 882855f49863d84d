/*
 * Supplies AAQKeyListingsConfirmationViewModel objects: the three providers are held from
 * construction, and each get() resolves all of them and passes the values to newInstance, which
 * calls the view model's constructor. create() is the static entry that wraps providers, while
 * newInstance takes already resolved dependencies, so the view model can also be built without
 * going through any provider.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation;

import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsConfirmationViewModel_Factory implements Factory<AAQKeyListingsConfirmationViewModel> {
  private final Provider<AAQKeyListingsStateHolder> stateHolderProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AAQKeyListingsConfirmationTracker> trackerProvider;

  public AAQKeyListingsConfirmationViewModel_Factory(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AAQKeyListingsConfirmationTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AAQKeyListingsConfirmationViewModel get() {
    // Providers are resolved in constructor-argument order (state holder, display helper,
    // tracker), and a new view model is made per call; whether two view models share one state
    // holder is decided by what that provider returns, not here.
    return newInstance(stateHolderProvider.get(), displayUtilProvider.get(), trackerProvider.get());
  }

  public static AAQKeyListingsConfirmationViewModel_Factory create(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AAQKeyListingsConfirmationTracker> trackerProvider) {
    return new AAQKeyListingsConfirmationViewModel_Factory(stateHolderProvider, displayUtilProvider, trackerProvider);
  }

  public static AAQKeyListingsConfirmationViewModel newInstance(
      AAQKeyListingsStateHolder stateHolder, DisplayUtil displayUtil,
      AAQKeyListingsConfirmationTracker tracker) {
    return new AAQKeyListingsConfirmationViewModel(stateHolder, displayUtil, tracker);
  }
}
