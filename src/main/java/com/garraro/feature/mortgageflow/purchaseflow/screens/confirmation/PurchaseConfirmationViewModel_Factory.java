/*
 * Dagger factory that builds the confirmation view model from a single executor, resolving
 * executorProvider on each get(). With the executor factory shown, that means a new executor per
 * view model.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseConfirmationViewModel_Factory implements Factory<PurchaseConfirmationViewModel> {
  private final Provider<PurchaseConfirmationExecutor> executorProvider;

  public PurchaseConfirmationViewModel_Factory(
      Provider<PurchaseConfirmationExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public PurchaseConfirmationViewModel get() {
    return newInstance(executorProvider.get());
  }

  public static PurchaseConfirmationViewModel_Factory create(
      Provider<PurchaseConfirmationExecutor> executorProvider) {
    return new PurchaseConfirmationViewModel_Factory(executorProvider);
  }

  /**
   * Builds the view model from a given executor without going through a provider.
   */
  public static PurchaseConfirmationViewModel newInstance(PurchaseConfirmationExecutor executor) {
    return new PurchaseConfirmationViewModel(executor);
  }
}
