/*
 * Builds AppOnboardingLoginViewModel for Dagger from four providers: login manager, login use
 * case, bouncer, and experiment tracker. The constructor only stores the providers. Each get()
 * pulls one value from every provider and passes the four values in that order to newInstance,
 * which calls the view model constructor. create() wraps the given providers in a new factory.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.analytics.DynamicBouncerExperimentTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingLoginViewModel_Factory implements Factory<AppOnboardingLoginViewModel> {
  /**
   * The four providers are stored in the order in which get() passes their values to the
   * constructor.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider;

  public AppOnboardingLoginViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.dynamicBouncerExperimentTrackerProvider = dynamicBouncerExperimentTrackerProvider;
  }

  @Override
  public AppOnboardingLoginViewModel get() {
    // All four providers are queried on each call and nothing is cached, so every call builds a
    // new view model.
    return newInstance(loginManagerProvider.get(), loginUseCaseProvider.get(), bouncerProvider.get(), dynamicBouncerExperimentTrackerProvider.get());
  }

  public static AppOnboardingLoginViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    return new AppOnboardingLoginViewModel_Factory(loginManagerProvider, loginUseCaseProvider, bouncerProvider, dynamicBouncerExperimentTrackerProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies. The arguments are given in
   * the same order that get() uses.
   */
  public static AppOnboardingLoginViewModel newInstance(LoginManager loginManager,
      LoginUseCase loginUseCase, Bouncer bouncer,
      DynamicBouncerExperimentTracker dynamicBouncerExperimentTracker) {
    return new AppOnboardingLoginViewModel(loginManager, loginUseCase, bouncer, dynamicBouncerExperimentTracker);
  }
}
