/*
 * Builds SignInPasscodeViewModel instances from providers of a LoginUseCase, a LoginManager and a
 * SignInPasscodeTrackingController. The constructor only stores the providers; get resolves each
 * one and forwards the results to newInstance, which calls the view model constructor with the
 * same order of arguments.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.analytics.login.SignInPasscodeTrackingController;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignInPasscodeViewModel_Factory implements Factory<SignInPasscodeViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SignInPasscodeTrackingController> signInPasscodeTrackingControllerProvider;

  public SignInPasscodeViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SignInPasscodeTrackingController> signInPasscodeTrackingControllerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.signInPasscodeTrackingControllerProvider = signInPasscodeTrackingControllerProvider;
  }

  /**
   * All three providers are resolved again on each call and nothing is cached here, so two calls
   * yield two view models whose dependencies are shared only if the providers are scoped.
   */
  @Override
  public SignInPasscodeViewModel get() {
    return newInstance(loginUseCaseProvider.get(), loginManagerProvider.get(), signInPasscodeTrackingControllerProvider.get());
  }

  public static SignInPasscodeViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<SignInPasscodeTrackingController> signInPasscodeTrackingControllerProvider) {
    return new SignInPasscodeViewModel_Factory(loginUseCaseProvider, loginManagerProvider, signInPasscodeTrackingControllerProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, with no providers involved.
   */
  public static SignInPasscodeViewModel newInstance(LoginUseCase loginUseCase,
      LoginManager loginManager, SignInPasscodeTrackingController signInPasscodeTrackingController) {
    return new SignInPasscodeViewModel(loginUseCase, loginManager, signInPasscodeTrackingController);
  }
}
