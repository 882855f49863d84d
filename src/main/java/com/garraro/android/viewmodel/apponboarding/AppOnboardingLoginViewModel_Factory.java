/*
 * Builds AppOnboardingLoginViewModel for Dagger from five providers: StatsDUseCase, LoginManager,
 * LoginUseCase, Bouncer and DynamicBouncerExperimentTracker. The constructor or create stores
 * them, and get pulls one value from each in that order. newInstance then passes those values to
 * the view model constructor in the same order.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.analytics.DynamicBouncerExperimentTracker;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingLoginViewModel_Factory implements Factory<AppOnboardingLoginViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public AppOnboardingLoginViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.dynamicBouncerExperimentTrackerProvider = dynamicBouncerExperimentTrackerProvider;
  }

  @Override
  public AppOnboardingLoginViewModel get() {
    // Each call queries all five providers again, so every get returns a new view model. If a
    // provider throws, construction stops before the view model constructor runs.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), loginUseCaseProvider.get(), bouncerProvider.get(), dynamicBouncerExperimentTrackerProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the five given providers as they are.
   */
  public static AppOnboardingLoginViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    return new AppOnboardingLoginViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, loginUseCaseProvider, bouncerProvider, dynamicBouncerExperimentTrackerProvider);
  }

  /**
   * Constructs the view model straight from ready dependencies without going through any provider,
   * for callers that already hold all five.
   */
  public static AppOnboardingLoginViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginManager loginManager, LoginUseCase loginUseCase, Bouncer bouncer,
      DynamicBouncerExperimentTracker dynamicBouncerExperimentTracker) {
    return new AppOnboardingLoginViewModel(statsDUseCase, loginManager, loginUseCase, bouncer, dynamicBouncerExperimentTracker);
  }
}
