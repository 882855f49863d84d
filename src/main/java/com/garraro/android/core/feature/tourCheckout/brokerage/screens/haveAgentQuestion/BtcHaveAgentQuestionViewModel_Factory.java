/*
 * Holds the injectable dependencies of BtcHaveAgentQuestionViewModel so that a view model can be
 * built once a FlowHandler is known at runtime. Unlike the tracker factories, it does not
 * implement Dagger's Factory: get() takes the FlowHandler as an argument, reads BtcResources and
 * the tracker from their providers, and forwards all three to newInstance. Callers reach it
 * through BtcHaveAgentQuestionViewModel_Factory_Impl.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion;

import com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion.BtcHaveAgentQuestionTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import javax.inject.Provider;

public final class BtcHaveAgentQuestionViewModel_Factory {
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcHaveAgentQuestionTracker> trackerProvider;

  public BtcHaveAgentQuestionViewModel_Factory(Provider<BtcResources> resourcesProvider,
      Provider<BtcHaveAgentQuestionTracker> trackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The flowHandler becomes the first constructor argument unchanged, and no null check is made on
   * it here.
   */
  public BtcHaveAgentQuestionViewModel get(final BtcHaveAgentQuestionModel.FlowHandler flowHandler) {
    return newInstance(flowHandler, resourcesProvider.get(), trackerProvider.get());
  }

  public static BtcHaveAgentQuestionViewModel_Factory create(
      Provider<BtcResources> resourcesProvider,
      Provider<BtcHaveAgentQuestionTracker> trackerProvider) {
    return new BtcHaveAgentQuestionViewModel_Factory(resourcesProvider, trackerProvider);
  }

  public static BtcHaveAgentQuestionViewModel newInstance(BtcHaveAgentQuestionModel.FlowHandler flowHandler,
      BtcResources resources, BtcHaveAgentQuestionTracker tracker) {
    return new BtcHaveAgentQuestionViewModel(flowHandler, resources, tracker);
  }
}
