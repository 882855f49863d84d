/*
 * Builds PushPromptUseCase objects for Dagger from a push prompt repository and an
 * AppNotificationsUseCase. The constructor records both providers. get() resolves them, repository
 * first, and newInstance() passes them to the use case constructor in the same order.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.PushPromptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPromptUseCase_Factory implements Factory<PushPromptUseCase> {
  private final Provider<PushPromptRepository> pushPromptRepositoryProvider;

  /**
   * This dependency is another use case of this package, not a repository. It is resolved through
   * its own provider, so it is obtained inside this factory's get().
   */
  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  public PushPromptUseCase_Factory(
      Provider<PushPromptRepository> pushPromptRepositoryProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    this.pushPromptRepositoryProvider = pushPromptRepositoryProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  @Override
  public PushPromptUseCase get() {
    return newInstance(pushPromptRepositoryProvider.get(), appNotificationsUseCaseProvider.get());
  }

  public static PushPromptUseCase_Factory create(
      Provider<PushPromptRepository> pushPromptRepositoryProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    return new PushPromptUseCase_Factory(pushPromptRepositoryProvider, appNotificationsUseCaseProvider);
  }

  public static PushPromptUseCase newInstance(PushPromptRepository pushPromptRepository,
      AppNotificationsUseCase appNotificationsUseCase) {
    return new PushPromptUseCase(pushPromptRepository, appNotificationsUseCase);
  }
}
