/*
 * Builds GetPurchaseFlowSierraChatDataUseCase objects for Dagger from one PurchaseFlowRepository
 * provider. create wraps the provider in a new factory, and each get call reads the provider and
 * passes the repository to newInstance, which calls the constructor. That use case is in turn one
 * of the inputs to BuildSierraChatUrlUseCase_Factory.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow;

import com.garraro.feature.mortgageflow.data.repo.PurchaseFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPurchaseFlowSierraChatDataUseCase_Factory implements Factory<GetPurchaseFlowSierraChatDataUseCase> {
  // Read again on every get; whether the repository is shared depends on the provider's scope.
  private final Provider<PurchaseFlowRepository> repositoryProvider;

  public GetPurchaseFlowSierraChatDataUseCase_Factory(
      Provider<PurchaseFlowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchaseFlowSierraChatDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPurchaseFlowSierraChatDataUseCase_Factory create(
      Provider<PurchaseFlowRepository> repositoryProvider) {
    return new GetPurchaseFlowSierraChatDataUseCase_Factory(repositoryProvider);
  }

  public static GetPurchaseFlowSierraChatDataUseCase newInstance(PurchaseFlowRepository repository) {
    // The repository is passed straight to the constructor.
    return new GetPurchaseFlowSierraChatDataUseCase(repository);
  }
}
