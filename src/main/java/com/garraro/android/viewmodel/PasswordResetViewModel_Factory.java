/*
 * Creates PasswordResetViewModel from a stats use case and a login manager. get fetches each from
 * its provider on every call and hands them to newInstance in constructor order.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetViewModel_Factory implements Factory<PasswordResetViewModel> {
  /**
   * Both providers are stored rather than resolved in the constructor, so nothing is fetched until
   * get runs.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PasswordResetViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PasswordResetViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static PasswordResetViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    return new PasswordResetViewModel_Factory(statsDUseCaseProvider, loginManagerProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static PasswordResetViewModel newInstance(StatsDUseCase statsDUseCase, LoginManager loginManager) {
    return new PasswordResetViewModel(statsDUseCase, loginManager);
  }
}
