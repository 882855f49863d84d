/*
 * Supplies Dagger with the view model for the open-to question step, built from screen resources,
 * a MarkUserHasAgentNotOpenUseCase, this step's tracker and a Bouncer. The four providers are
 * captured once, by the constructor or by create(), and then resolved on every get() in
 * declaration order. Their values pass through newInstance to the view model constructor, so get()
 * and newInstance always build the object the same way.
 */
package com.garraro.android.feature.tourCheckout.brokerage.openToRedfinQuestion;

import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources;
import com.garraro.android.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcOpenToRedfinQuestionViewModel_Factory implements Factory<BtcOpenToRedfinQuestionViewModel> {
  private final Provider<BtcResources> resourcesProvider;

  private final Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider;

  private final Provider<BtcOpenToRedfinQuestionTracker> trackerProvider;

  /**
   * Supplies the Bouncer, which is passed as the last constructor argument.
   */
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
    // Each provider is called once per get(), so whether two view models share a tracker or use
    // case depends on how those providers are scoped; the factory itself keeps no instance.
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
   * The parameter order must match the view model constructor: resources, use case, tracker,
   * bouncer. All four types differ, so a swapped argument fails to compile rather than wiring the
   * wrong object.
   */
  public static BtcOpenToRedfinQuestionViewModel newInstance(BtcResources resources,
      MarkUserHasAgentNotOpenUseCase markUserHasAgentNotOpenUseCase,
      BtcOpenToRedfinQuestionTracker tracker, Bouncer bouncer) {
    return new BtcOpenToRedfinQuestionViewModel(resources, markUserHasAgentNotOpenUseCase, tracker, bouncer);
  }
}
