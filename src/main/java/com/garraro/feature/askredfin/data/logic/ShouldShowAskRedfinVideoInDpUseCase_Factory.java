/*
 * Creates the use case that decides whether to show the video, from one chat repository provider.
 * Storing the provider resolves nothing. Each get call fetches the repository and forwards it via
 * newInstance to the use case constructor, and newInstance also works directly.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowAskRedfinVideoInDpUseCase_Factory implements Factory<ShouldShowAskRedfinVideoInDpUseCase> {
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  public ShouldShowAskRedfinVideoInDpUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the provider on every call, producing a new use case each time.
   */
  @Override
  public ShouldShowAskRedfinVideoInDpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShouldShowAskRedfinVideoInDpUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    return new ShouldShowAskRedfinVideoInDpUseCase_Factory(repositoryProvider);
  }

  public static ShouldShowAskRedfinVideoInDpUseCase newInstance(AskRedfinChatRepository repository) {
    return new ShouldShowAskRedfinVideoInDpUseCase(repository);
  }
}
