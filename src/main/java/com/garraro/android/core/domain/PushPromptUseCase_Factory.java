/*
 * Creates PushPromptUseCase objects from a push prompt repository and an AppNotificationsUseCase,
 * both held as providers. The providers are only read when get() runs, and each call builds a new
 * use case through newInstance. Because one dependency is itself a use case, resolving it can
 * trigger that use case's own dependency chain before this constructor runs.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.PushPromptRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushPromptUseCase_Factory implements Factory<PushPromptUseCase> {
  private final Provider<PushPromptRepository> pushPromptRepositoryProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  public PushPromptUseCase_Factory(
      Provider<PushPromptRepository> pushPromptRepositoryProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    this.pushPromptRepositoryProvider = pushPromptRepositoryProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  @Override
  public PushPromptUseCase get() {
    // The repository provider is asked first, then the notifications use case provider; the two
    // values are passed in that order to match the constructor.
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
