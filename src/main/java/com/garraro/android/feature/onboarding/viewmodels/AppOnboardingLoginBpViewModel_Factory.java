/*
 * Builds AppOnboardingLoginBpViewModel instances for Dagger from four providers: a LoginManager, a
 * LoginUseCase, a Bouncer and a DynamicBouncerExperimentTracker. get() reads one value from each
 * provider and passes them in that order to newInstance, which calls the view model's constructor.
 * create() only wraps the providers, so nothing is resolved until get() runs.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.analytics.DynamicBouncerExperimentTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingLoginBpViewModel_Factory implements Factory<AppOnboardingLoginBpViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider;

  public AppOnboardingLoginBpViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.dynamicBouncerExperimentTrackerProvider = dynamicBouncerExperimentTrackerProvider;
  }

  @Override
  public AppOnboardingLoginBpViewModel get() {
    // Each call reads all four providers again, so each view model gets whatever instances the
    // providers return at that moment; if any provider throws, no view model is built.
    return newInstance(loginManagerProvider.get(), loginUseCaseProvider.get(), bouncerProvider.get(), dynamicBouncerExperimentTrackerProvider.get());
  }

  public static AppOnboardingLoginBpViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DynamicBouncerExperimentTracker> dynamicBouncerExperimentTrackerProvider) {
    return new AppOnboardingLoginBpViewModel_Factory(loginManagerProvider, loginUseCaseProvider, bouncerProvider, dynamicBouncerExperimentTrackerProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; the argument order must match
   * the view model constructor.
   */
  public static AppOnboardingLoginBpViewModel newInstance(LoginManager loginManager,
      LoginUseCase loginUseCase, Bouncer bouncer,
      DynamicBouncerExperimentTracker dynamicBouncerExperimentTracker) {
    return new AppOnboardingLoginBpViewModel(loginManager, loginUseCase, bouncer, dynamicBouncerExperimentTracker);
  }
}
