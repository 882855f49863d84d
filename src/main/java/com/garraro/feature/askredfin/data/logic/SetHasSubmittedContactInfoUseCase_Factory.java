/*
 * Creates the use case that records that contact info was submitted, from one chat repository
 * provider. The constructor and create just keep the provider. get resolves it and passes the
 * repository through newInstance to the use case constructor.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetHasSubmittedContactInfoUseCase_Factory implements Factory<SetHasSubmittedContactInfoUseCase> {
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  public SetHasSubmittedContactInfoUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call yields a new use case built around the provider's current repository.
   */
  @Override
  public SetHasSubmittedContactInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetHasSubmittedContactInfoUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    return new SetHasSubmittedContactInfoUseCase_Factory(repositoryProvider);
  }

  public static SetHasSubmittedContactInfoUseCase newInstance(AskRedfinChatRepository repository) {
    return new SetHasSubmittedContactInfoUseCase(repository);
  }
}
