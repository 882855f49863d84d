/*
 * Builds a LoginViewModel from a LoginUseCase, a LoginManager, a SignInLinkTrackingController, a
 * Bouncer and a DDTracer. The providers are stored at construction and resolved only in get(),
 * which calls newInstance and so runs the LoginViewModel constructor once per call. The factory
 * keeps no reference to the view models it makes.
 */
package com.garraro.android.core.feature.login;

import com.garraro.android.core.analytics.login.SignInLinkTrackingController;
import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DDTracer> ddTracerProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DDTracer> ddTracerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.signInLinkTrackingControllerProvider = signInLinkTrackingControllerProvider;
    this.bouncerProvider = bouncerProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call yields a distinct LoginViewModel. A dependency is shared between view models only
    // if its provider returns a shared instance.
    return newInstance(loginUseCaseProvider.get(), loginManagerProvider.get(), signInLinkTrackingControllerProvider.get(), bouncerProvider.get(), ddTracerProvider.get());
  }

  // Has the same effect as the public constructor, as a static entry point that takes the five
  // providers in the same order.
  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SignInLinkTrackingController> signInLinkTrackingControllerProvider,
      Provider<Bouncer> bouncerProvider, Provider<DDTracer> ddTracerProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, loginManagerProvider, signInLinkTrackingControllerProvider, bouncerProvider, ddTracerProvider);
  }

  // Argument order mirrors the LoginViewModel constructor. Adding a constructor parameter means
  // adding a field plus a matching parameter here, in create() and in the factory constructor.
  public static LoginViewModel newInstance(LoginUseCase loginUseCase, LoginManager loginManager,
      SignInLinkTrackingController signInLinkTrackingController, Bouncer bouncer,
      DDTracer ddTracer) {
    return new LoginViewModel(loginUseCase, loginManager, signInLinkTrackingController, bouncer, ddTracer);
  }
}
