/*
 * Builds VideoAppViewModel instances from a single StatsDUseCase provider. get resolves the
 * provider and passes its value to newInstance, which calls the view model's constructor, and
 * create wraps the factory constructor.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.viewmodel;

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
    // Every call performs a new provider lookup and yields a new view model.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static VideoAppViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new VideoAppViewModel_Factory(statsDUseCaseProvider);
  }

  public static VideoAppViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new VideoAppViewModel(statsDUseCase);
  }
}
