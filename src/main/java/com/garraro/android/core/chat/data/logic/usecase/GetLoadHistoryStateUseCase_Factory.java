/*
 * Supplies GetLoadHistoryStateUseCase instances to Dagger, each constructed with a
 * ChatChannelRepository drawn from the stored provider.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import com.garraro.android.core.chat.data.repo.ChatChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLoadHistoryStateUseCase_Factory implements Factory<GetLoadHistoryStateUseCase> {
  private final Provider<ChatChannelRepository> repositoryProvider;

  public GetLoadHistoryStateUseCase_Factory(Provider<ChatChannelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLoadHistoryStateUseCase get() {
    // Each call yields a new use case object; any sharing of the repository comes only from the
    // provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static GetLoadHistoryStateUseCase_Factory create(
      Provider<ChatChannelRepository> repositoryProvider) {
    return new GetLoadHistoryStateUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the use case straight from a repository, bypassing the provider.
   */
  public static GetLoadHistoryStateUseCase newInstance(ChatChannelRepository repository) {
    return new GetLoadHistoryStateUseCase(repository);
  }
}
