/*
 * Builds AccountConfirmationViewModel instances for Dagger from a StatsDUseCase provider and a
 * LoginUseCase provider. create() and the constructor only store the providers. get() takes one
 * value from each provider and hands them to newInstance(), which calls the constructor, so every
 * get() returns a new view model.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountConfirmationViewModel_Factory implements Factory<AccountConfirmationViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public AccountConfirmationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public AccountConfirmationViewModel get() {
    // Java evaluates arguments left to right, so the StatsDUseCase provider is asked before the
    // LoginUseCase provider.
    return newInstance(statsDUseCaseProvider.get(), loginUseCaseProvider.get());
  }

  public static AccountConfirmationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new AccountConfirmationViewModel_Factory(statsDUseCaseProvider, loginUseCaseProvider);
  }

  public static AccountConfirmationViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginUseCase loginUseCase) {
    return new AccountConfirmationViewModel(statsDUseCase, loginUseCase);
  }
}
