/*
 * Creates VerifyEnableMfaCodeViewModel objects from a single LoginUseCase provider. The
 * constructor or create stores the provider without calling it. Each get then asks the provider
 * for a value and hands it to newInstance, which runs the view model constructor, so every call
 * yields a new view model.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel;

import com.garraro.android.core.domain.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyEnableMfaCodeViewModel_Factory implements Factory<VerifyEnableMfaCodeViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public VerifyEnableMfaCodeViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public VerifyEnableMfaCodeViewModel get() {
    return newInstance(loginUseCaseProvider.get());
  }

  public static VerifyEnableMfaCodeViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new VerifyEnableMfaCodeViewModel_Factory(loginUseCaseProvider);
  }

  public static VerifyEnableMfaCodeViewModel newInstance(LoginUseCase loginUseCase) {
    return new VerifyEnableMfaCodeViewModel(loginUseCase);
  }
}
