/*
 * Creates the video-played increment use case from one chat repository provider. The provider is
 * stored by the constructor or create and left unresolved. Each get call fetches the repository
 * and passes it to newInstance, which calls the use case constructor.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IncrementAskRedfinVideoPlayedInDpUseCase_Factory implements Factory<IncrementAskRedfinVideoPlayedInDpUseCase> {
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  public IncrementAskRedfinVideoPlayedInDpUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case is returned per call; only the repository's sharing depends on its provider.
   */
  @Override
  public IncrementAskRedfinVideoPlayedInDpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IncrementAskRedfinVideoPlayedInDpUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    return new IncrementAskRedfinVideoPlayedInDpUseCase_Factory(repositoryProvider);
  }

  public static IncrementAskRedfinVideoPlayedInDpUseCase newInstance(
      AskRedfinChatRepository repository) {
    return new IncrementAskRedfinVideoPlayedInDpUseCase(repository);
  }
}
