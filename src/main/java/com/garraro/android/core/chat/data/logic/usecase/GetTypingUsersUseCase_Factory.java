/*
 * Supplies GetTypingUsersUseCase instances to Dagger, each constructed around a
 * ChatChannelRepository from the stored provider.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import com.garraro.android.core.chat.data.repo.ChatChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTypingUsersUseCase_Factory implements Factory<GetTypingUsersUseCase> {
  private final Provider<ChatChannelRepository> repositoryProvider;

  public GetTypingUsersUseCase_Factory(Provider<ChatChannelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTypingUsersUseCase get() {
    // The provider is consulted lazily, at each get rather than at create, and a fresh use case is
    // returned every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetTypingUsersUseCase_Factory create(
      Provider<ChatChannelRepository> repositoryProvider) {
    return new GetTypingUsersUseCase_Factory(repositoryProvider);
  }

  /**
   * Plain construction path shared by get and by callers holding a repository.
   */
  public static GetTypingUsersUseCase newInstance(ChatChannelRepository repository) {
    return new GetTypingUsersUseCase(repository);
  }
}
