/*
 * Builds PurchaseYourCreditProfileScreenViewModel from a credit-profile state holder, an executor
 * and a tracker. The view model is the type that the HiltModules BindsModule puts into the
 * ViewModel map. As with the other factories here, create() stores the providers, and get()
 * resolves them and calls newInstance().
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile;

import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseYourCreditProfileScreenViewModel_Factory implements Factory<PurchaseYourCreditProfileScreenViewModel> {
  private final Provider<YourCreditProfileStateHolder> stateHolderProvider;

  private final Provider<PurchaseYourCreditProfileExecutor> executorProvider;

  private final Provider<PurchaseYourCreditProfileTracker> trackerProvider;

  public PurchaseYourCreditProfileScreenViewModel_Factory(
      Provider<YourCreditProfileStateHolder> stateHolderProvider,
      Provider<PurchaseYourCreditProfileExecutor> executorProvider,
      Provider<PurchaseYourCreditProfileTracker> trackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PurchaseYourCreditProfileScreenViewModel get() {
    // Each call asks all three providers again and builds a new view model. An executor made by
    // PurchaseYourCreditProfileExecutor_Factory fetches its own state holder and tracker. So the
    // view model and its executor share those objects only if the bindings return a shared
    // instance.
    return newInstance(stateHolderProvider.get(), executorProvider.get(), trackerProvider.get());
  }

  public static PurchaseYourCreditProfileScreenViewModel_Factory create(
      Provider<YourCreditProfileStateHolder> stateHolderProvider,
      Provider<PurchaseYourCreditProfileExecutor> executorProvider,
      Provider<PurchaseYourCreditProfileTracker> trackerProvider) {
    return new PurchaseYourCreditProfileScreenViewModel_Factory(stateHolderProvider, executorProvider, trackerProvider);
  }

  public static PurchaseYourCreditProfileScreenViewModel newInstance(
      YourCreditProfileStateHolder stateHolder, PurchaseYourCreditProfileExecutor executor,
      PurchaseYourCreditProfileTracker tracker) {
    return new PurchaseYourCreditProfileScreenViewModel(stateHolder, executor, tracker);
  }
}
