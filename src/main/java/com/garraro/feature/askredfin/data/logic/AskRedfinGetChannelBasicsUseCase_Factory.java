/*
 * Creates the channel basics use case from two providers, the chat repository and the session
 * reset use case. get resolves both in that order and passes them to newInstance, which calls the
 * use case constructor. create and the constructor only store the providers.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AskRedfinGetChannelBasicsUseCase_Factory implements Factory<AskRedfinGetChannelBasicsUseCase> {
  /**
   * Supplies the chat repository, the first constructor argument.
   */
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  /**
   * Supplies the session reset use case, the second constructor argument.
   */
  private final Provider<ResetAskRedfinUserSessionUseCase> resetAskRedfinUserSessionUseCaseProvider;

  public AskRedfinGetChannelBasicsUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider,
      Provider<ResetAskRedfinUserSessionUseCase> resetAskRedfinUserSessionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resetAskRedfinUserSessionUseCaseProvider = resetAskRedfinUserSessionUseCaseProvider;
  }

  /**
   * Resolves both providers on each call, so each call yields a new use case instance.
   */
  @Override
  public AskRedfinGetChannelBasicsUseCase get() {
    return newInstance(repositoryProvider.get(), resetAskRedfinUserSessionUseCaseProvider.get());
  }

  public static AskRedfinGetChannelBasicsUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider,
      Provider<ResetAskRedfinUserSessionUseCase> resetAskRedfinUserSessionUseCaseProvider) {
    return new AskRedfinGetChannelBasicsUseCase_Factory(repositoryProvider, resetAskRedfinUserSessionUseCaseProvider);
  }

  public static AskRedfinGetChannelBasicsUseCase newInstance(
      AskRedfinChatRepository repository,
      ResetAskRedfinUserSessionUseCase resetAskRedfinUserSessionUseCase) {
    return new AskRedfinGetChannelBasicsUseCase(repository, resetAskRedfinUserSessionUseCase);
  }
}
