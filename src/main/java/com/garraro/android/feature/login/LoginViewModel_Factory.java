/*
 * Creates LoginViewModel instances for Dagger and Hilt. The constructor stores three providers,
 * and get() resolves them and forwards the results through newInstance to the LoginViewModel
 * constructor.
 */
package com.garraro.android.feature.login;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public LoginViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments follow the constructor order: StatsD use case, login use case, then login manager.
    // Because the three types differ, a mismatch between newInstance and the constructor fails to
    // compile rather than silently swapping values.
    return newInstance(statsDUseCaseProvider.get(), loginUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    return new LoginViewModel_Factory(statsDUseCaseProvider, loginUseCaseProvider, loginManagerProvider);
  }

  public static LoginViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginUseCase loginUseCase, LoginManager loginManager) {
    return new LoginViewModel(statsDUseCase, loginUseCase, loginManager);
  }
}
