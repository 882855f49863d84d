/*
 * Supplies DisposeChatChannelUseCase instances to Dagger, each holding a ChatChannelRepository
 * obtained from the stored provider.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import com.garraro.android.core.chat.data.repo.ChatChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisposeChatChannelUseCase_Factory implements Factory<DisposeChatChannelUseCase> {
  private final Provider<ChatChannelRepository> repositoryProvider;

  public DisposeChatChannelUseCase_Factory(Provider<ChatChannelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisposeChatChannelUseCase get() {
    // The repository is requested anew on each get, so this factory never caches a use case or a
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static DisposeChatChannelUseCase_Factory create(
      Provider<ChatChannelRepository> repositoryProvider) {
    return new DisposeChatChannelUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already have a repository; get routes through here as
   * well.
   */
  public static DisposeChatChannelUseCase newInstance(ChatChannelRepository repository) {
    return new DisposeChatChannelUseCase(repository);
  }
}
