/*
 * Builds GetRefiFlowSierraChatDataUseCase objects around a RefiFlowRepository taken from the
 * stored provider. The provider is read only inside get(), not when the factory is made, so the
 * repository is resolved once per use case built.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow;

import com.garraro.feature.mortgageflow.data.repo.RefiFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRefiFlowSierraChatDataUseCase_Factory implements Factory<GetRefiFlowSierraChatDataUseCase> {
  private final Provider<RefiFlowRepository> repositoryProvider;

  public GetRefiFlowSierraChatDataUseCase_Factory(Provider<RefiFlowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRefiFlowSierraChatDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRefiFlowSierraChatDataUseCase_Factory create(
      Provider<RefiFlowRepository> repositoryProvider) {
    return new GetRefiFlowSierraChatDataUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers pass a repository directly instead of going through the provider.
   */
  public static GetRefiFlowSierraChatDataUseCase newInstance(RefiFlowRepository repository) {
    return new GetRefiFlowSierraChatDataUseCase(repository);
  }
}
