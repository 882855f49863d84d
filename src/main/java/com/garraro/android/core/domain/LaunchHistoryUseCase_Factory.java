/*
 * Supplies Dagger with LaunchHistoryUseCase objects that wrap a LaunchHistoryRepository, resolved
 * from its provider on every request.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.LaunchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaunchHistoryUseCase_Factory implements Factory<LaunchHistoryUseCase> {
  private final Provider<LaunchHistoryRepository> launchHistoryRepositoryProvider;

  public LaunchHistoryUseCase_Factory(
      Provider<LaunchHistoryRepository> launchHistoryRepositoryProvider) {
    this.launchHistoryRepositoryProvider = launchHistoryRepositoryProvider;
  }

  @Override
  public LaunchHistoryUseCase get() {
    // Each call yields a distinct use case. Whether the repository is shared between those use
    // cases depends on the provider passed in.
    return newInstance(launchHistoryRepositoryProvider.get());
  }

  public static LaunchHistoryUseCase_Factory create(
      Provider<LaunchHistoryRepository> launchHistoryRepositoryProvider) {
    return new LaunchHistoryUseCase_Factory(launchHistoryRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static LaunchHistoryUseCase newInstance(LaunchHistoryRepository launchHistoryRepository) {
    return new LaunchHistoryUseCase(launchHistoryRepository);
  }
}
