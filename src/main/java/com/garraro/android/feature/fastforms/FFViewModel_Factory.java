/*
 * Builds FFViewModel objects from seven injected sources. get resolves every provider at call time
 * and hands the values to newInstance, which calls the FFViewModel constructor directly. create
 * only wraps the providers, while newInstance serves callers that already hold resolved objects.
 */
package com.garraro.android.feature.fastforms;

import com.garraro.android.domain.FastFormsUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.feature.fastforms.fragments.FastFormsFragmentArgs;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FFViewModel_Factory implements Factory<FFViewModel> {
  /**
   * Fields hold providers rather than values, so each get call consults the providers again.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FastFormsUseCase> ffUseCaseProvider;

  private final Provider<FastFormsFragmentArgs> fastFormsFragmentArgsProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<FFRiftTracker> ffRiftTrackerProvider;

  /**
   * Stores the providers without calling them, so no dependency is requested until get runs.
   */
  public FFViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FastFormsUseCase> ffUseCaseProvider,
      Provider<FastFormsFragmentArgs> fastFormsFragmentArgsProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<FFRiftTracker> ffRiftTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.ffUseCaseProvider = ffUseCaseProvider;
    this.fastFormsFragmentArgsProvider = fastFormsFragmentArgsProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.ffRiftTrackerProvider = ffRiftTrackerProvider;
  }

  @Override
  public FFViewModel get() {
    // Providers are read in constructor parameter order, and each call produces a new view model;
    // an exception from any provider propagates before FFViewModel is constructed.
    return newInstance(statsDUseCaseProvider.get(), ffUseCaseProvider.get(), fastFormsFragmentArgsProvider.get(), loginManagerProvider.get(), loginUseCaseProvider.get(), bouncerProvider.get(), ffRiftTrackerProvider.get());
  }

  public static FFViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FastFormsUseCase> ffUseCaseProvider,
      Provider<FastFormsFragmentArgs> fastFormsFragmentArgsProvider,
      Provider<LoginManager> loginManagerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<FFRiftTracker> ffRiftTrackerProvider) {
    return new FFViewModel_Factory(statsDUseCaseProvider, ffUseCaseProvider, fastFormsFragmentArgsProvider, loginManagerProvider, loginUseCaseProvider, bouncerProvider, ffRiftTrackerProvider);
  }

  /**
   * Passes the given objects through unchanged and performs no null checks of its own.
   */
  public static FFViewModel newInstance(StatsDUseCase statsDUseCase, FastFormsUseCase ffUseCase,
      FastFormsFragmentArgs fastFormsFragmentArgs, LoginManager loginManager,
      LoginUseCase loginUseCase, Bouncer bouncer, FFRiftTracker ffRiftTracker) {
    return new FFViewModel(statsDUseCase, ffUseCase, fastFormsFragmentArgs, loginManager, loginUseCase, bouncer, ffRiftTracker);
  }
}
