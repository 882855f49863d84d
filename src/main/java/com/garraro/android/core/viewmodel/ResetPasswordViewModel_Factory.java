/*
 * Builds ResetPasswordViewModel from a LoginUseCase and a Bouncer supplied by two providers. get()
 * resolves both on each call and hands them to newInstance, which calls the constructor directly,
 * so every call yields a new view model.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public ResetPasswordViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  // The login use case is resolved before the bouncer; if either provider throws, no view model is
  // built.
  @Override
  public ResetPasswordViewModel get() {
    return newInstance(loginUseCaseProvider.get(), bouncerProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new ResetPasswordViewModel_Factory(loginUseCaseProvider, bouncerProvider);
  }

  public static ResetPasswordViewModel newInstance(LoginUseCase loginUseCase, Bouncer bouncer) {
    return new ResetPasswordViewModel(loginUseCase, bouncer);
  }
}
