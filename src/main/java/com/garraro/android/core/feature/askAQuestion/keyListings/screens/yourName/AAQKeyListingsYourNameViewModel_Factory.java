/*
 * Builds AAQKeyListingsYourNameViewModel for Dagger from four providers: state holder, login
 * manager, display util and tracker. get() resolves each provider in that order and passes the
 * results to the view model constructor. create() wraps the providers in a new factory, and
 * newInstance() constructs directly from dependencies that are already resolved.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsStateHolder;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsYourNameViewModel_Factory implements Factory<AAQKeyListingsYourNameViewModel> {
  /**
   * The four provider fields are set once in the constructor and never reassigned, so a given
   * factory always draws from the same bindings.
   */
  private final Provider<AAQKeyListingsStateHolder> stateHolderProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AAQKeyListingsYourNameTracker> trackerProvider;

  public AAQKeyListingsYourNameViewModel_Factory(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AAQKeyListingsYourNameTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AAQKeyListingsYourNameViewModel get() {
    // Every call resolves all four providers again and builds a new view model, so any sharing of
    // dependencies comes from the providers themselves.
    return newInstance(stateHolderProvider.get(), loginManagerProvider.get(), displayUtilProvider.get(), trackerProvider.get());
  }

  public static AAQKeyListingsYourNameViewModel_Factory create(
      Provider<AAQKeyListingsStateHolder> stateHolderProvider,
      Provider<LoginManager> loginManagerProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<AAQKeyListingsYourNameTracker> trackerProvider) {
    return new AAQKeyListingsYourNameViewModel_Factory(stateHolderProvider, loginManagerProvider, displayUtilProvider, trackerProvider);
  }

  /**
   * Arguments pass through unchanged, in the order the constructor takes them.
   */
  public static AAQKeyListingsYourNameViewModel newInstance(AAQKeyListingsStateHolder stateHolder,
      LoginManager loginManager, DisplayUtil displayUtil, AAQKeyListingsYourNameTracker tracker) {
    return new AAQKeyListingsYourNameViewModel(stateHolder, loginManager, displayUtil, tracker);
  }
}
