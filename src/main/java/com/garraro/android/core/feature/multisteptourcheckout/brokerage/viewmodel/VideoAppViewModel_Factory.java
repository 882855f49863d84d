/*
 * Builds VideoAppViewModel for Dagger and Hilt from a single StatsD use case provider. create()
 * stores the provider, and each get() resolves it and constructs a new view model through
 * newInstance().
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAppViewModel_Factory implements Factory<VideoAppViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public VideoAppViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public VideoAppViewModel get() {
    return newInstance(statsDUseCaseProvider.get());
  }

  public static VideoAppViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new VideoAppViewModel_Factory(statsDUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so callers already holding a StatsDUseCase can build the view
   * model without a provider.
   */
  public static VideoAppViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new VideoAppViewModel(statsDUseCase);
  }
}
