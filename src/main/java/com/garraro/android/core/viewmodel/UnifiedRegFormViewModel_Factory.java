/*
 * Builds UnifiedRegFormViewModel instances for dependency injection by holding one Provider per
 * constructor dependency and resolving each one on demand. get pulls a value from every provider
 * and hands them to newInstance, which calls the view model constructor directly. create is a
 * static alternative to the constructor. The four providers are fixed at construction and shared
 * by every get call, so whether dependencies are reused across view models depends on each
 * provider's own scope.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnifiedRegFormViewModel_Factory implements Factory<UnifiedRegFormViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<DDTracer> ddTracerProvider;

  public UnifiedRegFormViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<DDTracer> ddTracerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  @Override
  public UnifiedRegFormViewModel get() {
    // Providers are queried left to right on every call, so if one provider throws, construction
    // stops before the later providers are touched.
    return newInstance(loginManagerProvider.get(), bouncerProvider.get(), loginUseCaseProvider.get(), ddTracerProvider.get());
  }

  public static UnifiedRegFormViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<DDTracer> ddTracerProvider) {
    return new UnifiedRegFormViewModel_Factory(loginManagerProvider, bouncerProvider, loginUseCaseProvider, ddTracerProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build a view model without going
   * through any provider.
   */
  public static UnifiedRegFormViewModel newInstance(LoginManager loginManager, Bouncer bouncer,
      LoginUseCase loginUseCase, DDTracer ddTracer) {
    return new UnifiedRegFormViewModel(loginManager, bouncer, loginUseCase, ddTracer);
  }
}
