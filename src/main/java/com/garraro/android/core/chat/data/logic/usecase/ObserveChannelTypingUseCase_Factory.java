/*
 * Supplies ObserveChannelTypingUseCase instances to Dagger, each built on a ChatChannelRepository
 * provided at the time of the call.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import com.garraro.android.core.chat.data.repo.ChatChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveChannelTypingUseCase_Factory implements Factory<ObserveChannelTypingUseCase> {
  private final Provider<ChatChannelRepository> repositoryProvider;

  public ObserveChannelTypingUseCase_Factory(Provider<ChatChannelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveChannelTypingUseCase get() {
    // The repository is resolved on every get, so each returned use case is a new object with
    // whatever repository the provider gives.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveChannelTypingUseCase_Factory create(
      Provider<ChatChannelRepository> repositoryProvider) {
    return new ObserveChannelTypingUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct constructor access for callers already holding a ChatChannelRepository.
   */
  public static ObserveChannelTypingUseCase newInstance(ChatChannelRepository repository) {
    return new ObserveChannelTypingUseCase(repository);
  }
}
