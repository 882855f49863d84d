/*
 * Supplies BtcHaveAgentQuestionViewModel instances to Dagger from stored providers of BtcResources
 * and BtcHaveAgentQuestionTracker. create stores the providers, and get resolves them.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion;

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcResources;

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
    // Resources are fetched before the tracker. Both are fetched anew for every view model built,
    // since this factory keeps no instance of its own.
    return newInstance(resourcesProvider.get(), trackerProvider.get());
  }

  public static BtcHaveAgentQuestionViewModel_Factory create(
      Provider<BtcResources> resourcesProvider,
      Provider<BtcHaveAgentQuestionTracker> trackerProvider) {
    return new BtcHaveAgentQuestionViewModel_Factory(resourcesProvider, trackerProvider);
  }

  public static BtcHaveAgentQuestionViewModel newInstance(BtcResources resources,
      BtcHaveAgentQuestionTracker tracker) {
    // Static entry point that skips the providers; the constructor receives resources first and
    // the tracker second.
    return new BtcHaveAgentQuestionViewModel(resources, tracker);
  }
}
