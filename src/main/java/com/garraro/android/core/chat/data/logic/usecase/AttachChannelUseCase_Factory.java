/*
 * Supplies AttachChannelUseCase instances to Dagger, each built around a ChatChannelRepository
 * taken from the stored provider.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import com.garraro.android.core.chat.data.repo.ChatChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachChannelUseCase_Factory implements Factory<AttachChannelUseCase> {
  private final Provider<ChatChannelRepository> repositoryProvider;

  public AttachChannelUseCase_Factory(Provider<ChatChannelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttachChannelUseCase get() {
    // The repository is fetched on every get, so whether use cases share one repository depends on
    // how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AttachChannelUseCase_Factory create(
      Provider<ChatChannelRepository> repositoryProvider) {
    return new AttachChannelUseCase_Factory(repositoryProvider);
  }

  /**
   * The constructor path that get uses, also callable directly with a repository in hand.
   */
  public static AttachChannelUseCase newInstance(ChatChannelRepository repository) {
    return new AttachChannelUseCase(repository);
  }
}
