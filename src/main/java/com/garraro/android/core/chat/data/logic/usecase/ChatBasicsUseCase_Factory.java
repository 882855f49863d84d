/*
 * Supplies ChatBasicsUseCase instances to Dagger, each wrapping the ChatRepository that the
 * injected provider yields when get runs.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import com.garraro.android.core.chat.data.repo.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatBasicsUseCase_Factory implements Factory<ChatBasicsUseCase> {
  private final Provider<ChatRepository> repositoryProvider;

  public ChatBasicsUseCase_Factory(Provider<ChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatBasicsUseCase get() {
    // Nothing is cached here, so each call builds a new ChatBasicsUseCase.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get is called.
   */
  public static ChatBasicsUseCase_Factory create(Provider<ChatRepository> repositoryProvider) {
    return new ChatBasicsUseCase_Factory(repositoryProvider);
  }

  public static ChatBasicsUseCase newInstance(ChatRepository repository) {
    return new ChatBasicsUseCase(repository);
  }
}
