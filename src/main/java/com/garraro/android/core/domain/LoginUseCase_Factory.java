/*
 * Supplies Dagger with LoginUseCase objects built from a LoginRepository and BuildConfigData. Each
 * is drawn from its provider when an instance is requested.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.repo.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Held unresolved, alongside the repository provider, until get() runs.
   */
  private final Provider<BuildConfigData> buildConfigDataProvider;

  public LoginUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
  }

  @Override
  public LoginUseCase get() {
    // Resolves the repository first, then the build config data. Each call constructs a separate
    // LoginUseCase.
    return newInstance(loginRepositoryProvider.get(), buildConfigDataProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<BuildConfigData> buildConfigDataProvider) {
    return new LoginUseCase_Factory(loginRepositoryProvider, buildConfigDataProvider);
  }

  /**
   * Builds from values already resolved, in the constructor's order: repository first, then build
   * config data.
   */
  public static LoginUseCase newInstance(LoginRepository loginRepository,
      BuildConfigData buildConfigData) {
    return new LoginUseCase(loginRepository, buildConfigData);
  }
}
