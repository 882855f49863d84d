/*
 * Builds AccountConfirmationViewModel from a stats use case and a login use case. Each is taken
 * from its provider on every get, so whether instances are shared depends on how those bindings
 * are scoped. newInstance holds the only constructor call, so the provider path and direct callers
 * build the view model the same way.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LoginUseCase;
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
    // Providers are read in constructor-argument order, and a new view model is returned on each
    // call.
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
