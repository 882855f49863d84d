/*
 * Creates the push notification preference use case from one chat repository provider. Storing the
 * provider, through the constructor or create, resolves nothing. Each get call fetches the
 * repository and hands it to newInstance, which is also usable directly with a repository already
 * in hand.
 */
package com.garraro.feature.askredfin.data.logic;

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AskRedfinPushNotificationPreferenceUseCase_Factory implements Factory<AskRedfinPushNotificationPreferenceUseCase> {
  private final Provider<AskRedfinChatRepository> repositoryProvider;

  public AskRedfinPushNotificationPreferenceUseCase_Factory(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a fresh use case per call around whatever repository the provider returns.
   */
  @Override
  public AskRedfinPushNotificationPreferenceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AskRedfinPushNotificationPreferenceUseCase_Factory create(
      Provider<AskRedfinChatRepository> repositoryProvider) {
    return new AskRedfinPushNotificationPreferenceUseCase_Factory(repositoryProvider);
  }

  public static AskRedfinPushNotificationPreferenceUseCase newInstance(
      AskRedfinChatRepository repository) {
    return new AskRedfinPushNotificationPreferenceUseCase(repository);
  }
}
