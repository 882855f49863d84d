/*
 * Creates the chat session update use case from a single chat repository provider. The constructor
 * and create only hold the provider. get resolves it and hands the repository to newInstance,
 * which calls the use case constructor.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAskRedfinChatSessionUseCase_Factory implements Factory<UpdateAskRedfinChatSessionUseCase> {
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  public UpdateAskRedfinChatSessionUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call resolves the provider again and returns a new use case.
   */
  @Override
  public UpdateAskRedfinChatSessionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateAskRedfinChatSessionUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    return new UpdateAskRedfinChatSessionUseCase_Factory(repositoryProvider);
  }

  public static UpdateAskRedfinChatSessionUseCase newInstance(AskRedfinChatRepository repository) {
    return new UpdateAskRedfinChatSessionUseCase(repository);
  }
}
