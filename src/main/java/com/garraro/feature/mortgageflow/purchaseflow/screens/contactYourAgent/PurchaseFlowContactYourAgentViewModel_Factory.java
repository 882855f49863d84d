/*
 * Builds PurchaseFlowContactYourAgentViewModel for injection from seven dependencies: the screen
 * state holder, an event emitter, display utilities, screen resources, the tracker, the navigation
 * holder and a backward-navigation use case. The constructor only stores one provider per
 * dependency. get() asks each provider for a value, in constructor-parameter order, and forwards
 * the values to newInstance, which calls the view model constructor. create() is the static way to
 * wire the factory, and newInstance lets code that already has the instances skip the providers.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent;

import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.feature.mortgageflow.EventEmitter;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseFlowContactYourAgentViewModel_Factory implements Factory<PurchaseFlowContactYourAgentViewModel> {
  private final Provider<PurchaseFlowContactYourAgentStateHolder> stateHolderProvider;

  private final Provider<EventEmitter> eventEmitterProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<PurchaseFlowContactYourAgentResources> resourcesProvider;

  private final Provider<ContactYourAgentTracker> trackerProvider;

  private final Provider<PurchaseFlowNavigationHolder> navHolderProvider;

  private final Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider;

  public PurchaseFlowContactYourAgentViewModel_Factory(
      Provider<PurchaseFlowContactYourAgentStateHolder> stateHolderProvider,
      Provider<EventEmitter> eventEmitterProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<PurchaseFlowContactYourAgentResources> resourcesProvider,
      Provider<ContactYourAgentTracker> trackerProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.navHolderProvider = navHolderProvider;
    this.purchaseFlowNavigateBackwardUseCaseProvider = purchaseFlowNavigateBackwardUseCaseProvider;
  }

  @Override
  public PurchaseFlowContactYourAgentViewModel get() {
    // Every dependency is fetched once per call, so two get() calls yield two view models with
    // separately fetched dependencies; the arguments follow newInstance's parameter list.
    return newInstance(stateHolderProvider.get(), eventEmitterProvider.get(), displayUtilProvider.get(), resourcesProvider.get(), trackerProvider.get(), navHolderProvider.get(), purchaseFlowNavigateBackwardUseCaseProvider.get());
  }

  /**
   * Works like the constructor: providers are stored, not called, so no dependency is fetched
   * until get().
   */
  public static PurchaseFlowContactYourAgentViewModel_Factory create(
      Provider<PurchaseFlowContactYourAgentStateHolder> stateHolderProvider,
      Provider<EventEmitter> eventEmitterProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<PurchaseFlowContactYourAgentResources> resourcesProvider,
      Provider<ContactYourAgentTracker> trackerProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider) {
    return new PurchaseFlowContactYourAgentViewModel_Factory(stateHolderProvider, eventEmitterProvider, displayUtilProvider, resourcesProvider, trackerProvider, navHolderProvider, purchaseFlowNavigateBackwardUseCaseProvider);
  }

  /**
   * Keep this parameter order in step with the view model constructor and with get(); all seven
   * types differ, so a mismatch fails to compile rather than routing a value to the wrong
   * parameter.
   */
  public static PurchaseFlowContactYourAgentViewModel newInstance(
      PurchaseFlowContactYourAgentStateHolder stateHolder, EventEmitter eventEmitter,
      DisplayUtil displayUtil, PurchaseFlowContactYourAgentResources resources,
      ContactYourAgentTracker tracker, PurchaseFlowNavigationHolder navHolder,
      PurchaseFlowNavigateBackwardUseCase purchaseFlowNavigateBackwardUseCase) {
    return new PurchaseFlowContactYourAgentViewModel(stateHolder, eventEmitter, displayUtil, resources, tracker, navHolder, purchaseFlowNavigateBackwardUseCase);
  }
}
