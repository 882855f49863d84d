/*
 * Builds AppUpdateUseCase objects around a single AppUpdateRepository. The constructor keeps the
 * provider, get() resolves it afresh on each call and passes it to newInstance, and create() is
 * the static way to wrap a provider. The factory holds no use case between calls.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.AppUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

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

  public static AppUpdateUseCase newInstance(AppUpdateRepository appUpdateRepository) {
    return new AppUpdateUseCase(appUpdateRepository);
  }
}
