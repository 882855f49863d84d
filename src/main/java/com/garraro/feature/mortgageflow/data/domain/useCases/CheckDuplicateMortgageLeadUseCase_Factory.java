/*
 * Builds CheckDuplicateMortgageLeadUseCase objects for Dagger from a purchase flow repository and
 * a refinance flow repository. The factory keeps one provider for each. Each get call reads both
 * providers, purchase first and refinance second, and passes the results to newInstance, which
 * calls the constructor. Code that already has both repositories can call newInstance directly.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases;

import com.garraro.feature.mortgageflow.data.repo.PurchaseFlowRepository;
import com.garraro.feature.mortgageflow.data.repo.RefiFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckDuplicateMortgageLeadUseCase_Factory implements Factory<CheckDuplicateMortgageLeadUseCase> {
  // Read on every get call and never cached, so the scope of the repository comes from the
  // provider.
  private final Provider<PurchaseFlowRepository> purchaseFlowRepositoryProvider;

  private final Provider<RefiFlowRepository> refiFlowRepositoryProvider;

  public CheckDuplicateMortgageLeadUseCase_Factory(
      Provider<PurchaseFlowRepository> purchaseFlowRepositoryProvider,
      Provider<RefiFlowRepository> refiFlowRepositoryProvider) {
    this.purchaseFlowRepositoryProvider = purchaseFlowRepositoryProvider;
    this.refiFlowRepositoryProvider = refiFlowRepositoryProvider;
  }

  @Override
  public CheckDuplicateMortgageLeadUseCase get() {
    // Builds a new use case each time; the repositories it gets are whatever the providers return.
    return newInstance(purchaseFlowRepositoryProvider.get(), refiFlowRepositoryProvider.get());
  }

  public static CheckDuplicateMortgageLeadUseCase_Factory create(
      Provider<PurchaseFlowRepository> purchaseFlowRepositoryProvider,
      Provider<RefiFlowRepository> refiFlowRepositoryProvider) {
    return new CheckDuplicateMortgageLeadUseCase_Factory(purchaseFlowRepositoryProvider, refiFlowRepositoryProvider);
  }

  // Keeps the constructor's argument order, purchase repository then refinance repository.
  public static CheckDuplicateMortgageLeadUseCase newInstance(PurchaseFlowRepository purchaseFlowRepository,
      RefiFlowRepository refiFlowRepository) {
    return new CheckDuplicateMortgageLeadUseCase(purchaseFlowRepository, refiFlowRepository);
  }
}
