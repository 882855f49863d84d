/*
 * Dagger factory for the confirmation screen's executor, built from a tracker, the purchase-flow
 * navigation holder, and forward and backward navigation use cases. The constructor stores the
 * four providers. get() resolves them in constructor order and passes the results to newInstance,
 * which calls the executor constructor. create wraps providers in a new factory each time, and
 * nothing is cached, so every get() yields a new executor.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation;

import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder;
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseConfirmationExecutor_Factory implements Factory<PurchaseConfirmationExecutor> {
  /**
   * Providers stay unresolved until get(), so creating the factory does not instantiate any
   * dependency.
   */
  private final Provider<ConfirmationTracker> trackerProvider;

  private final Provider<PurchaseFlowNavigationHolder> navHolderProvider;

  private final Provider<PurchaseFlowNavigateForwardUseCase> navigateForwardProvider;

  private final Provider<PurchaseFlowNavigateBackwardUseCase> navigateBackwardProvider;

  public PurchaseConfirmationExecutor_Factory(Provider<ConfirmationTracker> trackerProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateForwardUseCase> navigateForwardProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> navigateBackwardProvider) {
    this.trackerProvider = trackerProvider;
    this.navHolderProvider = navHolderProvider;
    this.navigateForwardProvider = navigateForwardProvider;
    this.navigateBackwardProvider = navigateBackwardProvider;
  }

  @Override
  public PurchaseConfirmationExecutor get() {
    // All four providers are queried on every call. The executor receives whatever instances their
    // scoping gives, fresh or shared.
    return newInstance(trackerProvider.get(), navHolderProvider.get(), navigateForwardProvider.get(), navigateBackwardProvider.get());
  }

  public static PurchaseConfirmationExecutor_Factory create(
      Provider<ConfirmationTracker> trackerProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateForwardUseCase> navigateForwardProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> navigateBackwardProvider) {
    return new PurchaseConfirmationExecutor_Factory(trackerProvider, navHolderProvider, navigateForwardProvider, navigateBackwardProvider);
  }

  /**
   * Direct construction with already-resolved collaborators, skipping the providers.
   */
  public static PurchaseConfirmationExecutor newInstance(ConfirmationTracker tracker,
      PurchaseFlowNavigationHolder navHolder,
      PurchaseFlowNavigateForwardUseCase navigateForward,
      PurchaseFlowNavigateBackwardUseCase navigateBackward) {
    return new PurchaseConfirmationExecutor(tracker, navHolder, navigateForward, navigateBackward);
  }
}
