/*
 * Builds SubmitPurchaseFlowRequestUseCase objects for Dagger from a PurchaseFlowRepository, a
 * LoginManager and a Bouncer. The factory stores one provider for each. Each get call reads them
 * in that order and passes the values to newInstance, which calls the constructor with the same
 * order. Code that already holds all three can call newInstance directly.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.util.Bouncer;
import com.garraro.feature.mortgageflow.data.repo.PurchaseFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubmitPurchaseFlowRequestUseCase_Factory implements Factory<SubmitPurchaseFlowRequestUseCase> {
  // Same provider type that GetPurchaseFlowSierraChatDataUseCase_Factory and
  // CheckDuplicateMortgageLeadUseCase_Factory take.
  private final Provider<PurchaseFlowRepository> repositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  // Same provider type that PurchaseFlowNavigateForwardUseCase_Factory takes.
  private final Provider<Bouncer> bouncerProvider;

  public SubmitPurchaseFlowRequestUseCase_Factory(Provider<PurchaseFlowRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public SubmitPurchaseFlowRequestUseCase get() {
    // Reads the providers left to right, repository, login manager, then Bouncer, and returns a
    // new use case each time.
    return newInstance(repositoryProvider.get(), loginManagerProvider.get(), bouncerProvider.get());
  }

  public static SubmitPurchaseFlowRequestUseCase_Factory create(
      Provider<PurchaseFlowRepository> repositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider) {
    return new SubmitPurchaseFlowRequestUseCase_Factory(repositoryProvider, loginManagerProvider, bouncerProvider);
  }

  public static SubmitPurchaseFlowRequestUseCase newInstance(PurchaseFlowRepository repository,
      LoginManager loginManager, Bouncer bouncer) {
    // The constructor receives the arguments in the same order as the parameters.
    return new SubmitPurchaseFlowRequestUseCase(repository, loginManager, bouncer);
  }
}
