/*
 * Dagger factory for the assignedMortgageLead view model, which needs a state holder and an
 * executor. get() resolves both providers and passes them to newInstance. With the executor
 * factory shown, each resolution of executorProvider yields a new executor, which itself asks for
 * a state holder separately.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseAssignedMortgageLeadViewModel_Factory implements Factory<PurchaseAssignedMortgageLeadViewModel> {
  private final Provider<PurchaseAssignedMortgageLeadStateHolder> stateHolderProvider;

  private final Provider<PurchaseAssignedMortgageLeadExecutor> executorProvider;

  public PurchaseAssignedMortgageLeadViewModel_Factory(
      Provider<PurchaseAssignedMortgageLeadStateHolder> stateHolderProvider,
      Provider<PurchaseAssignedMortgageLeadExecutor> executorProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PurchaseAssignedMortgageLeadViewModel get() {
    // The state holder is resolved before the executor, and both are resolved afresh on every
    // call. Nothing here forces the two state holder lookups, this one and the executor's, to
    // return the same object.
    return newInstance(stateHolderProvider.get(), executorProvider.get());
  }

  public static PurchaseAssignedMortgageLeadViewModel_Factory create(
      Provider<PurchaseAssignedMortgageLeadStateHolder> stateHolderProvider,
      Provider<PurchaseAssignedMortgageLeadExecutor> executorProvider) {
    return new PurchaseAssignedMortgageLeadViewModel_Factory(stateHolderProvider, executorProvider);
  }

  /**
   * Builds the view model straight from given instances, bypassing the providers.
   */
  public static PurchaseAssignedMortgageLeadViewModel newInstance(
      PurchaseAssignedMortgageLeadStateHolder stateHolder,
      PurchaseAssignedMortgageLeadExecutor executor) {
    return new PurchaseAssignedMortgageLeadViewModel(stateHolder, executor);
  }
}
