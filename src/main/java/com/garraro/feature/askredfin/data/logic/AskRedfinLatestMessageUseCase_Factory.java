/*
 * Creates the latest message use case for dependency injection from a single chat repository
 * provider. The constructor and create only store the provider. get resolves the provider and
 * passes the repository to newInstance, which calls the use case constructor.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AskRedfinLatestMessageUseCase_Factory implements Factory<AskRedfinLatestMessageUseCase> {
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  public AskRedfinLatestMessageUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider again on every call, so each call returns a new use case.
   */
  @Override
  public AskRedfinLatestMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AskRedfinLatestMessageUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    return new AskRedfinLatestMessageUseCase_Factory(repositoryProvider);
  }

  public static AskRedfinLatestMessageUseCase newInstance(AskRedfinChatRepository repository) {
    return new AskRedfinLatestMessageUseCase(repository);
  }
}
