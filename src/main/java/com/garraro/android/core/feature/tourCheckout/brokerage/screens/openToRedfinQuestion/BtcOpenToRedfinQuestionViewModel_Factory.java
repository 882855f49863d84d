/*
 * Assembles BtcOpenToRedfinQuestionViewModel for assisted injection. The FlowHandler comes from
 * the caller at get() time, while the resources, the MarkUserHasAgentNotOpenUseCase and the
 * tracker come from three providers fixed at construction. The class does not implement Dagger's
 * Factory because its get() needs an argument, so BtcOpenToRedfinQuestionViewModel_Factory_Impl
 * wraps it to supply that argument.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion;

import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import dagger.internal.Provider;

public final class BtcOpenToRedfinQuestionViewModel_Factory {
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider;

  private final Provider<BtcOpenToRedfinQuestionTracker> trackerProvider;

  public BtcOpenToRedfinQuestionViewModel_Factory(Provider<BtcResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcOpenToRedfinQuestionTracker> trackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.markUserHasAgentNotOpenUseCaseProvider = markUserHasAgentNotOpenUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The caller's handler goes first, then one fresh get() from each provider in constructor order.
   * Nothing is cached, so each view model gets its own tracker unless that provider is scoped.
   */
  public BtcOpenToRedfinQuestionViewModel get(BtcOpenToRedfinQuestionModel.FlowHandler handler) {
    return newInstance(handler, resourcesProvider.get(), markUserHasAgentNotOpenUseCaseProvider.get(), trackerProvider.get());
  }

  public static BtcOpenToRedfinQuestionViewModel_Factory create(
      Provider<BtcResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcOpenToRedfinQuestionTracker> trackerProvider) {
    return new BtcOpenToRedfinQuestionViewModel_Factory(resourcesProvider, markUserHasAgentNotOpenUseCaseProvider, trackerProvider);
  }

  /**
   * Static, so code that already holds all four objects can build the view model without any
   * providers.
   */
  public static BtcOpenToRedfinQuestionViewModel newInstance(
      BtcOpenToRedfinQuestionModel.FlowHandler flowHandler, BtcResources resources,
      MarkUserHasAgentNotOpenUseCase markUserHasAgentNotOpenUseCase,
      BtcOpenToRedfinQuestionTracker tracker) {
    return new BtcOpenToRedfinQuestionViewModel(flowHandler, resources, markUserHasAgentNotOpenUseCase, tracker);
  }
}
