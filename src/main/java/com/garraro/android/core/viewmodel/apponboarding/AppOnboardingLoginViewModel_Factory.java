/*
 * Builds an AppOnboardingLoginViewModel for Dagger from five providers: StatsDUseCase,
 * LoginManager, LoginUseCase, Bouncer and DynamicBouncerExperimentTracker. create stores the
 * providers, and get resolves all five and constructs a fresh view model. newInstance holds the
 * constructor call for callers that already have the objects.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.analytics.DynamicBouncerExperimentTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingLoginViewModel_Factory implements Factory<AppOnboardingLoginViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until get runs. The
   * parameter order matches create and newInstance.
   */
  public AppOnboardingLoginViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.dynamicBouncerExperimentTrackerProvider = dynamicBouncerExperimentTrackerProvider;
  }

  @Override
  public AppOnboardingLoginViewModel get() {
    // Every call resolves all five providers again and returns a new view model, passing them in
    // the order the constructor declares. All five types differ, so any reordering of these
    // arguments would fail to compile.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), loginUseCaseProvider.get(), bouncerProvider.get(), dynamicBouncerExperimentTrackerProvider.get());
  }

  public static AppOnboardingLoginViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    return new AppOnboardingLoginViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, loginUseCaseProvider, bouncerProvider, dynamicBouncerExperimentTrackerProvider);
  }

  /**
   * This method is static, so it needs no factory instance. It adds no checks of its own and
   * passes any null straight to the constructor.
   */
  public static AppOnboardingLoginViewModel newInstance(StatsDUseCase statsDUseCase, LoginManager loginManager,
      LoginUseCase loginUseCase, Bouncer bouncer, DynamicBouncerExperimentTracker dynamicBouncerExperimentTracker) {
    return new AppOnboardingLoginViewModel(statsDUseCase, loginManager, loginUseCase, bouncer, dynamicBouncerExperimentTracker);
  }
}
