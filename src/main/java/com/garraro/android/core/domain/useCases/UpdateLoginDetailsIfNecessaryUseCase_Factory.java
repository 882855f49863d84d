/*
 * Builds UpdateLoginDetailsIfNecessaryUseCase objects for Dagger around a LoginManager. The
 * provider is stored at construction and only resolved inside get(). newInstance skips the
 * provider for callers that already hold a LoginManager.
 */
package com.garraro.android.core.domain.useCases;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLoginDetailsIfNecessaryUseCase_Factory implements Factory<UpdateLoginDetailsIfNecessaryUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public UpdateLoginDetailsIfNecessaryUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public UpdateLoginDetailsIfNecessaryUseCase get() {
    // Each call yields a distinct use case. If the stored provider is null, the
    // NullPointerException is thrown here rather than in the constructor.
    return newInstance(loginManagerProvider.get());
  }

  public static UpdateLoginDetailsIfNecessaryUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new UpdateLoginDetailsIfNecessaryUseCase_Factory(loginManagerProvider);
  }

  public static UpdateLoginDetailsIfNecessaryUseCase newInstance(LoginManager loginManager) {
    return new UpdateLoginDetailsIfNecessaryUseCase(loginManager);
  }
}
