/*
 * Builds the login view model from a login manager, login use case, bouncer and tracer, each held
 * as a provider. get reads every provider afresh and hands the four values to newInstance; create
 * and the public constructor are equivalent ways to build the factory.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingLoginViewModel_Factory implements Factory<AppOnboardingLoginViewModel> {
  /**
   * Providers are stored, not their values, so dependencies are resolved only when get runs.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DDTracer> ddTracerProvider;

  public AppOnboardingLoginViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<DDTracer> ddTracerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  @Override
  public AppOnboardingLoginViewModel get() {
    // Argument order mirrors newInstance's parameters; all four types differ, so a swap would fail
    // to compile.
    return newInstance(loginManagerProvider.get(), loginUseCaseProvider.get(), bouncerProvider.get(), ddTracerProvider.get());
  }

  public static AppOnboardingLoginViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<DDTracer> ddTracerProvider) {
    return new AppOnboardingLoginViewModel_Factory(loginManagerProvider, loginUseCaseProvider, bouncerProvider, ddTracerProvider);
  }

  /**
   * Bypasses providers, for callers that already hold all four dependencies.
   */
  public static AppOnboardingLoginViewModel newInstance(LoginManager loginManager,
      LoginUseCase loginUseCase, Bouncer bouncer, DDTracer ddTracer) {
    return new AppOnboardingLoginViewModel(loginManager, loginUseCase, bouncer, ddTracer);
  }
}
