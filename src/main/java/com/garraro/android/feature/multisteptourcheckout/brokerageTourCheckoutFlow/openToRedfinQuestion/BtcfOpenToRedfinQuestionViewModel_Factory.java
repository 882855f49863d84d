/*
 * Creates BtcfOpenToRedfinQuestionViewModel instances from four dependencies: a StatsDUseCase,
 * BtcfResources, a MarkUserHasAgentNotOpenUseCase and the screen's tracker. Providers are stored
 * when the factory is built through the constructor or create(). Each get() call resolves them
 * once and passes the results to newInstance, which callers can also use directly.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion;

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.useCase.MarkUserHasAgentNotOpenUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfOpenToRedfinQuestionViewModel_Factory implements Factory<BtcfOpenToRedfinQuestionViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<BtcfResources> resourcesProvider;

  private final Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider;

  /**
   * Like the other fields, this holds a provider, so the tracker is resolved when each view model
   * is built, not when the factory is.
   */
  private final Provider<BtcfOpenToRedfinQuestionTracker> trackerProvider;

  public BtcfOpenToRedfinQuestionViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<BtcfResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcfOpenToRedfinQuestionTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.markUserHasAgentNotOpenUseCaseProvider = markUserHasAgentNotOpenUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BtcfOpenToRedfinQuestionViewModel get() {
    // The order is stats, resources, mark use case, tracker. This differs from the looking-to-sell
    // factory, where resources come fourth, so copying a call between the two would pass arguments
    // in the wrong positions.
    return newInstance(statsDUseCaseProvider.get(), resourcesProvider.get(), markUserHasAgentNotOpenUseCaseProvider.get(), trackerProvider.get());
  }

  public static BtcfOpenToRedfinQuestionViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<BtcfResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcfOpenToRedfinQuestionTracker> trackerProvider) {
    return new BtcfOpenToRedfinQuestionViewModel_Factory(statsDUseCaseProvider, resourcesProvider, markUserHasAgentNotOpenUseCaseProvider, trackerProvider);
  }

  /**
   * The parameters follow the view model constructor exactly. Adding a dependency means changing
   * the fields, the constructor, create(), get() and this method in matching order.
   */
  public static BtcfOpenToRedfinQuestionViewModel newInstance(StatsDUseCase statsDUseCase,
      BtcfResources resources, MarkUserHasAgentNotOpenUseCase markUserHasAgentNotOpenUseCase,
      BtcfOpenToRedfinQuestionTracker tracker) {
    return new BtcfOpenToRedfinQuestionViewModel(statsDUseCase, resources, markUserHasAgentNotOpenUseCase, tracker);
  }
}
