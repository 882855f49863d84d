/*
 * Produces LaunchHistoryUseCase objects on demand. The stored provider is consulted on every get()
 * call and newInstance() does the construction, so each get() yields a new use case even if the
 * provider returns a shared repository.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.LaunchHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchHistoryUseCase_Factory implements Factory<LaunchHistoryUseCase> {
  private final Provider<LaunchHistoryRepository> launchHistoryRepositoryProvider;

  public LaunchHistoryUseCase_Factory(
      Provider<LaunchHistoryRepository> launchHistoryRepositoryProvider) {
    // Stored without any check, so a null provider fails with NullPointerException only when get()
    // dereferences it.
    this.launchHistoryRepositoryProvider = launchHistoryRepositoryProvider;
  }

  @Override
  public LaunchHistoryUseCase get() {
    return newInstance(launchHistoryRepositoryProvider.get());
  }

  public static LaunchHistoryUseCase_Factory create(
      Provider<LaunchHistoryRepository> launchHistoryRepositoryProvider) {
    return new LaunchHistoryUseCase_Factory(launchHistoryRepositoryProvider);
  }

  public static LaunchHistoryUseCase newInstance(
      LaunchHistoryRepository launchHistoryRepository) {
    return new LaunchHistoryUseCase(launchHistoryRepository);
  }
}
