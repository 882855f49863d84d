/*
 * Builds PromotionsItemViewModel instances for Dagger. It keeps one provider for each constructor
 * argument and asks all three for values every time get runs. create only stores the providers, so
 * no dependency is resolved before the first get. newInstance builds a view model directly from
 * values the caller already has.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.rdp.RDPStateHolder;
import com.garraro.android.core.listingdetails.rentals.promotions.PromotionsExecutor;
import com.garraro.android.core.listingdetails.rentals.promotions.PromotionsStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromotionsItemViewModel_Factory implements Factory<PromotionsItemViewModel> {
  private final Provider<RDPStateHolder> rdpStateHolderProvider;

  private final Provider<PromotionsStateHolder> stateHolderProvider;

  private final Provider<PromotionsExecutor> executorProvider;

  public PromotionsItemViewModel_Factory(Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<PromotionsStateHolder> stateHolderProvider,
      Provider<PromotionsExecutor> executorProvider) {
    this.rdpStateHolderProvider = rdpStateHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PromotionsItemViewModel get() {
    // Every call queries the three providers again, in constructor order. Whether the view model
    // gets shared or fresh dependencies depends on how each provider is scoped.
    return newInstance(rdpStateHolderProvider.get(), stateHolderProvider.get(), executorProvider.get());
  }

  public static PromotionsItemViewModel_Factory create(
      Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<PromotionsStateHolder> stateHolderProvider,
      Provider<PromotionsExecutor> executorProvider) {
    return new PromotionsItemViewModel_Factory(rdpStateHolderProvider, stateHolderProvider, executorProvider);
  }

  /**
   * The values are passed through by position, so the parameter order must match the
   * PromotionsItemViewModel constructor.
   */
  public static PromotionsItemViewModel newInstance(RDPStateHolder rdpStateHolder,
      PromotionsStateHolder stateHolder, PromotionsExecutor executor) {
    return new PromotionsItemViewModel(rdpStateHolder, stateHolder, executor);
  }
}
