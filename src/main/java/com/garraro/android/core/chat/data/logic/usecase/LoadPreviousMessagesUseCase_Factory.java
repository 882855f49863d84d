/*
 * Supplies LoadPreviousMessagesUseCase instances to Dagger, each wrapping a ChatChannelRepository
 * obtained through the stored provider.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import com.garraro.android.core.chat.data.repo.ChatChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadPreviousMessagesUseCase_Factory implements Factory<LoadPreviousMessagesUseCase> {
  private final Provider<ChatChannelRepository> repositoryProvider;

  public LoadPreviousMessagesUseCase_Factory(Provider<ChatChannelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPreviousMessagesUseCase get() {
    // A new use case is built on every call, and the repository comes from whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static LoadPreviousMessagesUseCase_Factory create(
      Provider<ChatChannelRepository> repositoryProvider) {
    return new LoadPreviousMessagesUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so tests or manual wiring can pass a repository directly, without a provider.
   */
  public static LoadPreviousMessagesUseCase newInstance(ChatChannelRepository repository) {
    return new LoadPreviousMessagesUseCase(repository);
  }
}
