/*
 * Creates HomeSearchViewModel instances, taking a fresh StatsDUseCase from the stored provider on
 * each get() call. newInstance builds one from a value the caller already holds, without using any
 * provider.
 */
package com.garraro.android.model;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchViewModel_Factory implements Factory<HomeSearchViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public HomeSearchViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public HomeSearchViewModel get() {
    // Nothing is cached here, so each get() call builds a new view model.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static HomeSearchViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new HomeSearchViewModel_Factory(statsDUseCaseProvider);
  }

  public static HomeSearchViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new HomeSearchViewModel(statsDUseCase);
  }
}
