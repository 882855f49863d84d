/*
 * Builds BtcfHaveAgentQuestionViewModel from a StatsDUseCase, a BtcfResources and a
 * BtcfHaveAgentQuestionTracker, each held behind a Provider and resolved only when get runs. It
 * shares BtcfResources with BtcfViewModel_Factory. newInstance skips the providers and calls the
 * view model constructor directly.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion;

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfHaveAgentQuestionViewModel_Factory implements Factory<BtcfHaveAgentQuestionViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<BtcfResources> resourcesProvider;

  /**
   * If this provider is backed by BtcfHaveAgentQuestionTracker_Factory, each resolution builds a
   * new tracker, because that factory does not cache.
   */
  private final Provider<BtcfHaveAgentQuestionTracker> trackerProvider;

  public BtcfHaveAgentQuestionViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<BtcfResources> resourcesProvider,
      Provider<BtcfHaveAgentQuestionTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Resolves the three providers in constructor order and returns a new view model on every call,
   * with no caching.
   */
  @Override
  public BtcfHaveAgentQuestionViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  public static BtcfHaveAgentQuestionViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<BtcfResources> resourcesProvider,
      Provider<BtcfHaveAgentQuestionTracker> trackerProvider) {
    return new BtcfHaveAgentQuestionViewModel_Factory(statsDUseCaseProvider, resourcesProvider, trackerProvider);
  }

  public static BtcfHaveAgentQuestionViewModel newInstance(StatsDUseCase statsDUseCase,
      BtcfResources resources, BtcfHaveAgentQuestionTracker tracker) {
    return new BtcfHaveAgentQuestionViewModel(statsDUseCase, resources, tracker);
  }
}
