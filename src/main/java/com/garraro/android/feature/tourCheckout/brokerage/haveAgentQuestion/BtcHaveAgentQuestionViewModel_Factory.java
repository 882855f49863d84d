/*
 * Supplies BtcHaveAgentQuestionViewModel instances by combining BtcResources with a
 * BtcHaveAgentQuestionTracker. The tracker provider is normally backed by
 * BtcHaveAgentQuestionTracker_Factory, so each view model built here asks for its own tracker.
 */
package com.garraro.android.feature.tourCheckout.brokerage.haveAgentQuestion;

import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcHaveAgentQuestionViewModel_Factory implements Factory<BtcHaveAgentQuestionViewModel> {
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcHaveAgentQuestionTracker> trackerProvider;

  public BtcHaveAgentQuestionViewModel_Factory(Provider<BtcResources> resourcesProvider,
      Provider<BtcHaveAgentQuestionTracker> trackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BtcHaveAgentQuestionViewModel get() {
    // Each get call produces a distinct view model; any caching of view models must happen in
    // whoever calls this factory.
    return newInstance(resourcesProvider.get(), trackerProvider.get());
  }

  public static BtcHaveAgentQuestionViewModel_Factory create(
      Provider<BtcResources> resourcesProvider,
      Provider<BtcHaveAgentQuestionTracker> trackerProvider) {
    return new BtcHaveAgentQuestionViewModel_Factory(resourcesProvider, trackerProvider);
  }

  /**
   * Takes resources before the tracker, the same order the view model constructor expects.
   */
  public static BtcHaveAgentQuestionViewModel newInstance(BtcResources resources,
      BtcHaveAgentQuestionTracker tracker) {
    return new BtcHaveAgentQuestionViewModel(resources, tracker);
  }
}
