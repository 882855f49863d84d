/*
 * Creates the use case that reads whether contact info was submitted, from one chat repository
 * provider. create and the constructor only keep the provider. get resolves the provider and
 * forwards the repository through newInstance to the use case constructor.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHasSubmittedContactInfoUseCase_Factory implements Factory<GetHasSubmittedContactInfoUseCase> {
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  public GetHasSubmittedContactInfoUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves the provider again and builds a new use case.
   */
  @Override
  public GetHasSubmittedContactInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetHasSubmittedContactInfoUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    return new GetHasSubmittedContactInfoUseCase_Factory(repositoryProvider);
  }

  public static GetHasSubmittedContactInfoUseCase newInstance(AskRedfinChatRepository repository) {
    return new GetHasSubmittedContactInfoUseCase(repository);
  }
}
