/*
 * Creates VerifyDisableMfaViewModel objects from a single LoginUseCase provider. The constructor
 * or create stores the provider without calling it. Each get then asks the provider for a value
 * and passes it to newInstance, which runs the view model constructor, so every call returns a new
 * view model.
 */
package com.garraro.feature.settings.ui.passwordAndSecurity.viewModel;

import com.garraro.android.core.domain.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyDisableMfaViewModel_Factory implements Factory<VerifyDisableMfaViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public VerifyDisableMfaViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public VerifyDisableMfaViewModel get() {
    return newInstance(loginUseCaseProvider.get());
  }

  public static VerifyDisableMfaViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new VerifyDisableMfaViewModel_Factory(loginUseCaseProvider);
  }

  public static VerifyDisableMfaViewModel newInstance(LoginUseCase loginUseCase) {
    return new VerifyDisableMfaViewModel(loginUseCase);
  }
}
