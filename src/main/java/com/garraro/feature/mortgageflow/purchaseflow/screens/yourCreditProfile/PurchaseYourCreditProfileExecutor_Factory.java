/*
 * Builds PurchaseYourCreditProfileExecutor instances from nine dependency providers: the
 * credit-profile state holder, the purchase-flow state holder, screen resources, the tracker, the
 * screen-progress use case, the navigation holder, the forward and backward navigation use cases,
 * and a Bouncer. The constructor and create() only store the providers. get() resolves all nine
 * and hands them to newInstance(), which calls the executor's constructor with the same argument
 * order. No provider is touched until get() runs, so building the factory never forces any
 * dependency into existence.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile;

import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.GetPurchaseFlowScreenProgressUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateForwardUseCase;
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowStateHolder;
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder;
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseYourCreditProfileExecutor_Factory implements Factory<PurchaseYourCreditProfileExecutor> {
  private final Provider<YourCreditProfileStateHolder> stateHolderProvider;

  private final Provider<PurchaseFlowStateHolder> flowStateHolderProvider;

  private final Provider<PurchaseYourCreditProfileScreenResources> resourcesProvider;

  private final Provider<PurchaseYourCreditProfileTracker> trackerProvider;

  /**
   * The getRmaScreenProgress name is used unchanged in the field and in every parameter list here.
   * Only its type ties it to GetPurchaseFlowScreenProgressUseCase.
   */
  private final Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider;

  private final Provider<PurchaseFlowNavigationHolder> navHolderProvider;

  private final Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider;

  private final Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider;

  /**
   * The executor gets its Bouncer from this provider, and PurchaseYourCreditProfileTracker_Factory
   * takes a separate Bouncer provider. Whether the executor and the tracker share one Bouncer
   * depends on how Bouncer is bound, not on this class.
   */
  private final Provider<Bouncer> bouncerProvider;

  public PurchaseYourCreditProfileExecutor_Factory(
      Provider<YourCreditProfileStateHolder> stateHolderProvider,
      Provider<PurchaseFlowStateHolder> flowStateHolderProvider,
      Provider<PurchaseYourCreditProfileScreenResources> resourcesProvider,
      Provider<PurchaseYourCreditProfileTracker> trackerProvider,
      Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // The constructor only stores the providers. None is called or checked for null here, so a
    // null provider fails with a NullPointerException at the first get() rather than at
    // construction.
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
  public PurchaseYourCreditProfileExecutor get() {
    // Each call resolves every provider again and returns a new executor. Java evaluates arguments
    // left to right, so the state holder is fetched first and the Bouncer last. If a provider
    // throws, the ones before it have already been called.
    return newInstance(stateHolderProvider.get(), flowStateHolderProvider.get(), resourcesProvider.get(), trackerProvider.get(), getRmaScreenProgressProvider.get(), navHolderProvider.get(), purchaseFlowNavigateForwardUseCaseProvider.get(), purchaseFlowNavigateBackwardUseCaseProvider.get(), bouncerProvider.get());
  }

  public static PurchaseYourCreditProfileExecutor_Factory create(
      Provider<YourCreditProfileStateHolder> stateHolderProvider,
      Provider<PurchaseFlowStateHolder> flowStateHolderProvider,
      Provider<PurchaseYourCreditProfileScreenResources> resourcesProvider,
      Provider<PurchaseYourCreditProfileTracker> trackerProvider,
      Provider<GetPurchaseFlowScreenProgressUseCase> getRmaScreenProgressProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseFlowNavigateForwardUseCase> purchaseFlowNavigateForwardUseCaseProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // Same as the constructor: it wraps the nine providers without resolving any of them.
    return new PurchaseYourCreditProfileExecutor_Factory(stateHolderProvider, flowStateHolderProvider, resourcesProvider, trackerProvider, getRmaScreenProgressProvider, navHolderProvider, purchaseFlowNavigateForwardUseCaseProvider, purchaseFlowNavigateBackwardUseCaseProvider, bouncerProvider);
  }

  public static PurchaseYourCreditProfileExecutor newInstance(
      YourCreditProfileStateHolder stateHolder, PurchaseFlowStateHolder flowStateHolder,
      PurchaseYourCreditProfileScreenResources resources, PurchaseYourCreditProfileTracker tracker,
      GetPurchaseFlowScreenProgressUseCase getRmaScreenProgress,
      PurchaseFlowNavigationHolder navHolder,
      PurchaseFlowNavigateForwardUseCase purchaseFlowNavigateForwardUseCase,
      PurchaseFlowNavigateBackwardUseCase purchaseFlowNavigateBackwardUseCase, Bouncer bouncer) {
    // Builds the executor from ready instances with no providers involved, keeping the executor
    // constructor's argument order. get() delegates here.
    return new PurchaseYourCreditProfileExecutor(stateHolder, flowStateHolder, resources, tracker, getRmaScreenProgress, navHolder, purchaseFlowNavigateForwardUseCase, purchaseFlowNavigateBackwardUseCase, bouncer);
  }
}
