/*
 * Builds an InternetDataViewModel from two dependencies, a StatsDUseCase and an
 * InternetDataTracker, each pulled from its own Provider when the view model is created.
 */
package com.garraro.android.feature.internetData.viewModel;

import com.garraro.android.feature.internetData.analytics.InternetDataTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetDataViewModel_Factory implements Factory<InternetDataViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<InternetDataTracker> trackerProvider;

  public InternetDataViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<InternetDataTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Asks both providers again on each call and returns a new view model each time; whether the use
   * case and tracker are shared between calls depends on how those providers are bound.
   */
  @Override
  public InternetDataViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), trackerProvider.get());
  }

  public static InternetDataViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<InternetDataTracker> trackerProvider) {
    return new InternetDataViewModel_Factory(statsDUseCaseProvider, trackerProvider);
  }

  public static InternetDataViewModel newInstance(StatsDUseCase statsDUseCase,
      InternetDataTracker tracker) {
    return new InternetDataViewModel(statsDUseCase, tracker);
  }
}
