/*
 * Builds an AppUpdateUseCase for Dagger from a single AppUpdateRepository provider, resolving the
 * repository only when get() is called rather than when the factory is created.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.AppUpdateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppUpdateUseCase_Factory implements Factory<AppUpdateUseCase> {
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public AppUpdateUseCase_Factory(Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public AppUpdateUseCase get() {
    return newInstance(appUpdateRepositoryProvider.get());
  }

  public static AppUpdateUseCase_Factory create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new AppUpdateUseCase_Factory(appUpdateRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have the repository in hand.
   */
  public static AppUpdateUseCase newInstance(AppUpdateRepository appUpdateRepository) {
    return new AppUpdateUseCase(appUpdateRepository);
  }
}
