/*
 * Dagger factory that builds a PurchaseAssignedMortgageLeadExecutor from six dependencies, each
 * reached through its own Provider. The constructor only stores the providers. get() resolves all
 * six and passes them to newInstance, which calls the executor constructor. create is the static
 * entry point that wraps a set of providers in a new factory. No resolved value is cached here, so
 * each get() produces a fresh executor built from whatever the providers return at that moment.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead;

import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase;
import com.garraro.feature.mortgageflow.data.repo.PurchaseFlowRepository;
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseAssignedMortgageLeadExecutor_Factory implements Factory<PurchaseAssignedMortgageLeadExecutor> {
  /**
   * Providers are kept unresolved, so building this factory never creates any dependency;
   * resolution waits until get().
   */
  private final Provider<PurchaseAssignedMortgageLeadStateHolder> stateHolderProvider;

  private final Provider<PurchaseFlowRepository> repoProvider;

  private final Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<PurchaseFlowNavigationHolder> navHolderProvider;

  private final Provider<PurchaseAssignedMortgageLeadTracker> trackerProvider;

  public PurchaseAssignedMortgageLeadExecutor_Factory(
      Provider<PurchaseAssignedMortgageLeadStateHolder> stateHolderProvider,
      Provider<PurchaseFlowRepository> repoProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseAssignedMortgageLeadTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.repoProvider = repoProvider;
    this.purchaseFlowNavigateBackwardProvider = purchaseFlowNavigateBackwardProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.navHolderProvider = navHolderProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PurchaseAssignedMortgageLeadExecutor get() {
    // Every call asks all six providers again, in constructor-parameter order, and builds a new
    // executor. Whether the state holder it receives is the same one the view model factory
    // receives depends on how that binding is scoped, because the state holder's own factory
    // creates a new object on each get().
    return newInstance(stateHolderProvider.get(), repoProvider.get(), purchaseFlowNavigateBackwardProvider.get(), redfinUrlUseCaseProvider.get(), navHolderProvider.get(), trackerProvider.get());
  }

  public static PurchaseAssignedMortgageLeadExecutor_Factory create(
      Provider<PurchaseAssignedMortgageLeadStateHolder> stateHolderProvider,
      Provider<PurchaseFlowRepository> repoProvider,
      Provider<PurchaseFlowNavigateBackwardUseCase> purchaseFlowNavigateBackwardProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<PurchaseFlowNavigationHolder> navHolderProvider,
      Provider<PurchaseAssignedMortgageLeadTracker> trackerProvider) {
    // Each create call returns a new factory object; none is cached.
    return new PurchaseAssignedMortgageLeadExecutor_Factory(stateHolderProvider, repoProvider, purchaseFlowNavigateBackwardProvider, redfinUrlUseCaseProvider, navHolderProvider, trackerProvider);
  }

  /**
   * Takes already-resolved instances and skips the providers, so a caller can build the executor
   * directly with chosen collaborators.
   */
  public static PurchaseAssignedMortgageLeadExecutor newInstance(
      PurchaseAssignedMortgageLeadStateHolder stateHolder, PurchaseFlowRepository repo,
      PurchaseFlowNavigateBackwardUseCase purchaseFlowNavigateBackward,
      RedfinUrlUseCase redfinUrlUseCase, PurchaseFlowNavigationHolder navHolder,
      PurchaseAssignedMortgageLeadTracker tracker) {
    return new PurchaseAssignedMortgageLeadExecutor(stateHolder, repo, purchaseFlowNavigateBackward, redfinUrlUseCase, navHolder, tracker);
  }
}
