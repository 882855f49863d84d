/*
 * Supplies ClearChatBasicsCacheUseCase instances to Dagger, built on a ChatRepository read from
 * the stored provider. This is the same repository type that ChatBasicsUseCase_Factory consumes.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import com.garraro.android.core.chat.data.repo.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearChatBasicsCacheUseCase_Factory implements Factory<ClearChatBasicsCacheUseCase> {
  private final Provider<ChatRepository> repositoryProvider;

  public ClearChatBasicsCacheUseCase_Factory(Provider<ChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearChatBasicsCacheUseCase get() {
    // The repository is resolved at each get, not when the factory is constructed.
    return newInstance(repositoryProvider.get());
  }

  public static ClearChatBasicsCacheUseCase_Factory create(
      Provider<ChatRepository> repositoryProvider) {
    return new ClearChatBasicsCacheUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the providers for callers that already hold a repository.
   */
  public static ClearChatBasicsCacheUseCase newInstance(ChatRepository repository) {
    return new ClearChatBasicsCacheUseCase(repository);
  }
}
