/*
 * Builds AccountConfirmationViewModel objects for Dagger. The factory keeps one Provider of
 * LoginUseCase. Each get() takes a value from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.garraro.feature.settings.ui.viewmodel;

import com.garraro.android.core.domain.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountConfirmationViewModel_Factory implements Factory<AccountConfirmationViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public AccountConfirmationViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public AccountConfirmationViewModel get() {
    // The provider is asked again on every call, so whether ViewModels share a LoginUseCase
    // depends on how it is bound.
    return newInstance(loginUseCaseProvider.get());
  }

  public static AccountConfirmationViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new AccountConfirmationViewModel_Factory(loginUseCaseProvider);
  }

  public static AccountConfirmationViewModel newInstance(LoginUseCase loginUseCase) {
    return new AccountConfirmationViewModel(loginUseCase);
  }
}
