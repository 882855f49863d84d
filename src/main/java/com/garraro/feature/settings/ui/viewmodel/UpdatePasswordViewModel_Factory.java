/*
 * Builds UpdatePasswordViewModel objects for Dagger from a LoginManager and a LoginUseCase. One
 * Provider is kept for each. get() takes a value from both and passes them to newInstance, which
 * calls the constructor with the manager first and the use case second.
 */
package com.garraro.feature.settings.ui.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public UpdatePasswordViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public UpdatePasswordViewModel get() {
    // Both providers are asked on every call, manager first, so dependency sharing depends on
    // their bindings.
    return newInstance(loginManagerProvider.get(), loginUseCaseProvider.get());
  }

  public static UpdatePasswordViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new UpdatePasswordViewModel_Factory(loginManagerProvider, loginUseCaseProvider);
  }

  /**
   * Argument order must match the constructor; swapping the two types would not compile.
   */
  public static UpdatePasswordViewModel newInstance(LoginManager loginManager,
      LoginUseCase loginUseCase) {
    return new UpdatePasswordViewModel(loginManager, loginUseCase);
  }
}
