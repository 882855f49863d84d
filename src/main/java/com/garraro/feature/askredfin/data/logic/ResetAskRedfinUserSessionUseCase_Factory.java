/*
 * Creates the session reset use case from a single chat repository provider. create and the
 * constructor only store it. get resolves the provider on demand and hands the repository to
 * newInstance, which calls the use case constructor.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetAskRedfinUserSessionUseCase_Factory implements Factory<ResetAskRedfinUserSessionUseCase> {
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  public ResetAskRedfinUserSessionUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new use case each time it is called, asking the provider again.
   */
  @Override
  public ResetAskRedfinUserSessionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResetAskRedfinUserSessionUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    return new ResetAskRedfinUserSessionUseCase_Factory(repositoryProvider);
  }

  public static ResetAskRedfinUserSessionUseCase newInstance(AskRedfinChatRepository repository) {
    return new ResetAskRedfinUserSessionUseCase(repository);
  }
}
