/*
 * Builds DownPaymentExecutor objects for injection from nine dependencies: the down-payment state
 * holder, the purchase flow's state holder, screen resources, a visibility helper, the
 * down-payment tracker, a screen-progress use case, the navigation holder, and forward and
 * backward navigation use cases. The constructor stores one provider for each. get() fetches every
 * provider once, in parameter order, and passes the values to newInstance, which calls the
 * executor constructor. DownPaymentScreenViewModel_Factory takes DownPaymentExecutor through a
 * provider and also takes its own DownPaymentStateHolder provider.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment;

import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.GetPurchaseFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowStateHolder;
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownPaymentExecutor_Factory implements Factory<DownPaymentExecutor> {
  private final Provider<DownPaymentStateHolder> stateHolderProvider;

  private final Provider<PurchaseFlowStateHolder> flowStateHolderProvider;

  private final Provider<DownPaymentScreenResources> resourcesProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<DownPaymentTracker> trackerProvider;

  /**
   * Provider of the screen-progress use case; its value goes to newInstance as the sixth argument,
   * after the tracker.
   */
  private final Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider;

  private final Provider<PurchaseFlowNavigationHolder> navHolderProvider;

  private final Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider;

  private final Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider;

  /**
   * Only stores providers; no dependency is resolved here, so building this factory never triggers
   * construction of the use cases or state holders.
   */
  public DownPaymentExecutor_Factory(Provider<DownPaymentStateHolder> stateHolderProvider,
      Provider<PurchaseFlowStateHolder> flowStateHolderProvider,
      Provider<DownPaymentScreenResources> resourcesProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<DownPaymentTracker> trackerProvider,
      Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.flowStateHolderProvider = flowStateHolderProvider;
    this.resourcesProvider = resourcesProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.trackerProvider = trackerProvider;
    this.getRmaScreenProgressProvider = getRmaScreenProgressProvider;
    this.navHolderProvider = navHolderProvider;
    this.purchaseFlowNavigateForwardUseCaseProvider = purchaseFlowNavigateForwardUseCaseProvider;
    this.purchaseFlowNavigateBackwardUseCaseProvider = purchaseFlowNavigateBackwardUseCaseProvider;
  }

  @Override
  public DownPaymentExecutor get() {
    // Fetches all nine dependencies on every call and returns a new executor each time; arguments
    // go in newInstance's parameter order, and because every parameter type differs, swapping two
    // of them fails to compile.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), resourcesProvider.get(), visibilityHelperProvider.get(), trackerProvider.get(), getRmaScreenProgressProvider.get(), navHolderProvider.get(), purchaseFlowNavigateForwardUseCaseProvider.get(), purchaseFlowNavigateBackwardUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the nine providers without calling them, so
   * nothing is fetched until get().
   */
  public static DownPaymentExecutor_Factory create(
      Provider<DownPaymentStateHolder> stateHolderProvider,
      Provider<PurchaseFlowStateHolder> flowStateHolderProvider,
      Provider<DownPaymentScreenResources> resourcesProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<DownPaymentTracker> trackerProvider,
      Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider) {
    return new DownPaymentExecutor_Factory(stateHolderProvider, flowStateHolderProvider, resourcesProvider, visibilityHelperProvider, trackerProvider, getRmaScreenProgressProvider, navHolderProvider, purchaseFlowNavigateForwardUseCaseProvider, purchaseFlowNavigateBackwardUseCaseProvider);
  }

  /**
   * Lets callers that already hold all nine instances build an executor without providers; its
   * parameter order mirrors the DownPaymentExecutor constructor one to one.
   */
  public static DownPaymentExecutor newInstance(DownPaymentStateHolder stateHolder,
      PurchaseFlowStateHolder flowStateHolder, DownPaymentScreenResources resources,
      VisibilityHelper visibilityHelper, DownPaymentTracker tracker,
      GetPurchaseFlowScreenProgressUseCase getRmaScreenProgress, PurchaseFlowNavigationHolder navHolder,
      PurchaseFlowNavigateForwardUseCase purchaseFlowNavigateForwardUseCase,
      PurchaseFlowNavigateBackwardUseCase purchaseFlowNavigateBackwardUseCase) {
    return new DownPaymentExecutor(stateHolder, flowStateHolder, resources, visibilityHelper, tracker, getRmaScreenProgress, navHolder, purchaseFlowNavigateForwardUseCase, purchaseFlowNavigateBackwardUseCase);
  }
}
