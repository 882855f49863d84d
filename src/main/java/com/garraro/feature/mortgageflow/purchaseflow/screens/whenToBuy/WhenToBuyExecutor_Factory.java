/*
 * Builds WhenToBuyExecutor objects for Dagger from nine providers, one for each constructor
 * argument. The constructor and create() only store the providers. Each call to get() resolves
 * every provider and passes the results to newInstance(), which calls the executor's constructor.
 * So every get() call returns a new executor. Whether the state holders, navigation holder, use
 * cases and Bouncer inside it are shared with other objects depends on what each supplied provider
 * returns.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy;

import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.GetPurchaseFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowStateHolder;
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The fields are final and set once in the constructor, so the set of providers cannot change
 * after construction.
 */
public final class WhenToBuyExecutor_Factory implements Factory<WhenToBuyExecutor> {
  private final Provider<WhenToBuyStateHolder> stateHolderProvider;

  private final Provider<PurchaseFlowStateHolder> flowStateHolderProvider;

  private final Provider<WhenToBuyScreenResources> resourcesProvider;

  private final Provider<WhenToBuyTracker> trackerProvider;

  /**
   * Supplies the screen-progress use case, which the executor receives as its getRmaScreenProgress
   * argument.
   */
  private final Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider;

  private final Provider<PurchaseFlowNavigationHolder> navHolderProvider;

  private final Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider;

  private final Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider;

  /**
   * The same Bouncer type is also injected into WhenToBuyTracker, so the executor and the tracker
   * each get one from their own provider.
   */
  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores the providers. None is called here, so resolving dependencies is deferred until
   * get().
   */
  public WhenToBuyExecutor_Factory(
      Provider<WhenToBuyStateHolder> stateHolderProvider,
      Provider<PurchaseFlowStateHolder> flowStateHolderProvider,
      Provider<WhenToBuyScreenResources> resourcesProvider,
      Provider<WhenToBuyTracker> trackerProvider,
      Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.flowStateHolderProvider = flowStateHolderProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.getRmaScreenProgressProvider = getRmaScreenProgressProvider;
    this.navHolderProvider = navHolderProvider;
    this.purchaseFlowNavigateForwardUseCaseProvider = purchaseFlowNavigateForwardUseCaseProvider;
    this.purchaseFlowNavigateBackwardUseCaseProvider = purchaseFlowNavigateBackwardUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public WhenToBuyExecutor get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // from stateHolderProvider first to bouncerProvider last. Any provider that fails aborts the
    // call before the executor is constructed.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), resourcesProvider.get(), trackerProvider.get(), getRmaScreenProgressProvider.get(), navHolderProvider.get(), purchaseFlowNavigateForwardUseCaseProvider.get(), purchaseFlowNavigateBackwardUseCaseProvider.get(), bouncerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the providers in the same
   * positional order that get() later uses.
   */
  public static WhenToBuyExecutor_Factory create(
      Provider<WhenToBuyStateHolder> stateHolderProvider,
      Provider<PurchaseFlowStateHolder> flowStateHolderProvider,
      Provider<WhenToBuyScreenResources> resourcesProvider,
      Provider<WhenToBuyTracker> trackerProvider,
      Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new WhenToBuyExecutor_Factory(stateHolderProvider, flowStateHolderProvider, resourcesProvider, trackerProvider, getRmaScreenProgressProvider, navHolderProvider, purchaseFlowNavigateForwardUseCaseProvider, purchaseFlowNavigateBackwardUseCaseProvider, bouncerProvider);
  }

  /**
   * Builds an executor directly from ready dependencies without providers. The argument order must
   * match the WhenToBuyExecutor constructor, and the values are passed through unchanged.
   */
  public static WhenToBuyExecutor newInstance(WhenToBuyStateHolder stateHolder,
      PurchaseFlowStateHolder flowStateHolder, WhenToBuyScreenResources resources,
      WhenToBuyTracker tracker, GetPurchaseFlowScreenProgressUseCase getRmaScreenProgress,
      PurchaseFlowNavigationHolder navHolder,
      PurchaseFlowNavigateForwardUseCase purchaseFlowNavigateForwardUseCase,
      PurchaseFlowNavigateBackwardUseCase purchaseFlowNavigateBackwardUseCase, Bouncer bouncer) {
    return new WhenToBuyExecutor(stateHolder, flowStateHolder, resources, tracker, getRmaScreenProgress, navHolder, purchaseFlowNavigateForwardUseCase, purchaseFlowNavigateBackwardUseCase, bouncer);
  }
}
