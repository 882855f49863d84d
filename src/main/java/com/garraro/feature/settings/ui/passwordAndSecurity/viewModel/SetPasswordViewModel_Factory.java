/*
 * Creates SetPasswordViewModel objects from a single LoginUseCase provider. The constructor stores
 * the provider. Each get asks the provider for a value and passes it to newInstance, which runs
 * the view model constructor, so every call returns a new view model.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel;

import com.garraro.android.core.domain.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public SetPasswordViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public SetPasswordViewModel get() {
    return newInstance(loginUseCaseProvider.get());
  }

  public static SetPasswordViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new SetPasswordViewModel_Factory(loginUseCaseProvider);
  }

  public static SetPasswordViewModel newInstance(LoginUseCase loginUseCase) {
    return new SetPasswordViewModel(loginUseCase);
  }
}
