/*
 * Creates the brokerage contact info update use case from one chat repository provider. create and
 * the constructor only store it. Each get call fetches the repository and passes it through
 * newInstance to the use case constructor.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateContactInfoBrokerageUseCase_Factory implements Factory<UpdateContactInfoBrokerageUseCase> {
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  public UpdateContactInfoBrokerageUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case per call, built around the repository the provider returns.
   */
  @Override
  public UpdateContactInfoBrokerageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateContactInfoBrokerageUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    return new UpdateContactInfoBrokerageUseCase_Factory(repositoryProvider);
  }

  public static UpdateContactInfoBrokerageUseCase newInstance(AskRedfinChatRepository repository) {
    return new UpdateContactInfoBrokerageUseCase(repository);
  }
}
