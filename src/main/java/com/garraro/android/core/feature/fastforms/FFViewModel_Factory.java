/*
 * Assembles FFViewModel for Dagger from seven dependencies: statistics reporting, the fast-forms
 * and login use cases, the login manager, the fragment's navigation arguments, a Bouncer and an
 * FFRiftTracker. The factory keeps one Provider per dependency and resolves them only when get()
 * runs, not when the factory is built. get() then hands the resolved values to newInstance, the
 * single place that calls the FFViewModel constructor.
 */
package com.garraro.android.core.feature.fastforms;

import com.garraro.android.core.domain.FastFormsUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.feature.fastforms.fragments.FastFormsFragmentArgs;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FFViewModel_Factory implements Factory<FFViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FastFormsUseCase> ffUseCaseProvider;

  /**
   * The fragment arguments come through a provider like every other dependency, so they are
   * requested again on each get() rather than captured once in the constructor.
   */
  private final Provider<FastFormsFragmentArgs> fastFormsFragmentArgsProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<FFRiftTracker> ffRiftTrackerProvider;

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
    // Each provider is asked once per call, in the order of newInstance's parameters; because all
    // seven parameter types differ, a reordering fails to compile instead of passing the wrong
    // object.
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
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider; get() delegates here after resolving its own.
   */
  public static FFViewModel newInstance(StatsDUseCase statsDUseCase, FastFormsUseCase ffUseCase,
      FastFormsFragmentArgs fastFormsFragmentArgs, LoginManager loginManager,
      LoginUseCase loginUseCase, Bouncer bouncer, FFRiftTracker ffRiftTracker) {
    return new FFViewModel(statsDUseCase, ffUseCase, fastFormsFragmentArgs, loginManager, loginUseCase, bouncer, ffRiftTracker);
  }
}
