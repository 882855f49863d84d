/*
 * Builds RentalFeesIntentExecutor instances for Dagger from three providers: a state holder, a
 * GetTotalCostsAndFeesUseCase and a tracker. create() only stores the providers. get() asks each
 * provider for a value and passes the values to newInstance(), which calls the executor
 * constructor.
 */
package com.garraro.feature.rentalfees.ui.viewModel;

import com.garraro.feature.rentalfees.analytics.RentalFeesTracker;
import com.garraro.feature.rentalfees.logic.GetTotalCostsAndFeesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalFeesIntentExecutor_Factory implements Factory<RentalFeesIntentExecutor> {
  /**
   * Providers are held rather than values, so dependencies are drawn only when get() runs, not
   * when the factory is built.
   */
  private final Provider<RentalFeesStateHolder> stateHolderProvider;

  private final Provider<GetTotalCostsAndFeesUseCase> useCaseProvider;

  private final Provider<RentalFeesTracker> trackerProvider;

  public RentalFeesIntentExecutor_Factory(Provider<RentalFeesStateHolder> stateHolderProvider,
      Provider<GetTotalCostsAndFeesUseCase> useCaseProvider,
      Provider<RentalFeesTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RentalFeesIntentExecutor get() {
    // Values are fetched in constructor order (state holder, use case, tracker), and each call
    // builds a new executor.
    return newInstance(stateHolderProvider.get(), useCaseProvider.get(), trackerProvider.get());
  }

  public static RentalFeesIntentExecutor_Factory create(
      Provider<RentalFeesStateHolder> stateHolderProvider,
      Provider<GetTotalCostsAndFeesUseCase> useCaseProvider,
      Provider<RentalFeesTracker> trackerProvider) {
    return new RentalFeesIntentExecutor_Factory(stateHolderProvider, useCaseProvider, trackerProvider);
  }

  /**
   * Takes ready-made dependencies and bypasses the providers, for callers that already hold all
   * three objects.
   */
  public static RentalFeesIntentExecutor newInstance(RentalFeesStateHolder stateHolder,
      GetTotalCostsAndFeesUseCase useCase, RentalFeesTracker tracker) {
    return new RentalFeesIntentExecutor(stateHolder, useCase, tracker);
  }
}
