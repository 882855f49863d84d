/*
 * Creates the open-to question view model for Dagger from four providers: BtcResources,
 * MarkUserHasAgentNotOpenUseCase, the question tracker and a Bouncer. get resolves all four on
 * each call, so each call constructs a fresh view model, and newInstance fixes the constructor's
 * argument order. The HiltModules class in this package binds the same view model into Hilt's
 * class-keyed ViewModel map.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion;

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcResources;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcOpenToRedfinQuestionViewModel_Factory implements Factory<BtcOpenToRedfinQuestionViewModel> {
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider;

  private final Provider<BtcOpenToRedfinQuestionTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public BtcOpenToRedfinQuestionViewModel_Factory(Provider<BtcResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcOpenToRedfinQuestionTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.markUserHasAgentNotOpenUseCaseProvider = markUserHasAgentNotOpenUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public BtcOpenToRedfinQuestionViewModel get() {
    // Providers are resolved left to right in constructor order; if any provider throws, no view
    // model is built.
    return newInstance(resourcesProvider.get(), markUserHasAgentNotOpenUseCaseProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  public static BtcOpenToRedfinQuestionViewModel_Factory create(
      Provider<BtcResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcOpenToRedfinQuestionTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new BtcOpenToRedfinQuestionViewModel_Factory(resourcesProvider, markUserHasAgentNotOpenUseCaseProvider, trackerProvider, bouncerProvider);
  }

  /**
   * Usable without the graph, for example to build the view model from already-resolved
   * dependencies; get delegates here so both paths share one constructor call.
   */
  public static BtcOpenToRedfinQuestionViewModel newInstance(BtcResources resources,
      MarkUserHasAgentNotOpenUseCase markUserHasAgentNotOpenUseCase,
      BtcOpenToRedfinQuestionTracker tracker, Bouncer bouncer) {
    return new BtcOpenToRedfinQuestionViewModel(resources, markUserHasAgentNotOpenUseCase, tracker, bouncer);
  }
}
