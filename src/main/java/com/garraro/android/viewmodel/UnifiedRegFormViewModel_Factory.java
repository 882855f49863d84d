/*
 * Builds UnifiedRegFormViewModel objects for Dagger. Four providers are stored at construction,
 * and each get() asks every provider for a value and hands the four values to newInstance, which
 * calls the view model's constructor. create is a static wrapper around the constructor, and
 * newInstance can be used directly when the four dependencies are already at hand.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnifiedRegFormViewModel_Factory implements Factory<UnifiedRegFormViewModel> {
  /**
   * The four provider fields are final and set once in the constructor. They are read only in
   * get(), so the factory holds no view model state of its own.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  public UnifiedRegFormViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Bouncer> bouncerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  @Override
  public UnifiedRegFormViewModel get() {
    // Each call queries every provider again and caches nothing. Whether two view models share a
    // dependency depends only on what each provider returns. The argument order must match
    // newInstance's parameter order: stats use case, login manager, bouncer, experiment tracker.
    return newInstance(statsDUseCaseProvider.get(), loginManagerProvider.get(), bouncerProvider.get(), experimentTrackerProvider.get());
  }

  public static UnifiedRegFormViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<ExperimentTracker> experimentTrackerProvider) {
    return new UnifiedRegFormViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, bouncerProvider, experimentTrackerProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor in the same order, with no checks,
   * so a null argument reaches the constructor unchanged.
   */
  public static UnifiedRegFormViewModel newInstance(StatsDUseCase statsDUseCase,
      LoginManager loginManager, Bouncer bouncer, ExperimentTracker experimentTracker) {
    return new UnifiedRegFormViewModel(statsDUseCase, loginManager, bouncer, experimentTracker);
  }
}
