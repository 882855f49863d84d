/*
 * Builds AppReviewViewModel from a stats use case and an app review use case. Both come from
 * providers on each get, so every call returns a new view model. newInstance keeps the constructor
 * call in one place.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.AppReviewUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppReviewViewModel_Factory implements Factory<AppReviewViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  public AppReviewViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
  }

  @Override
  public AppReviewViewModel get() {
    // Both types differ, so mixing up the argument order here would fail to compile.
    return newInstance(statsDUseCaseProvider.get(), appReviewUseCaseProvider.get());
  }

  public static AppReviewViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppReviewUseCase> appReviewUseCaseProvider) {
    return new AppReviewViewModel_Factory(statsDUseCaseProvider, appReviewUseCaseProvider);
  }

  public static AppReviewViewModel newInstance(StatsDUseCase statsDUseCase,
      AppReviewUseCase appReviewUseCase) {
    return new AppReviewViewModel(statsDUseCase, appReviewUseCase);
  }
}
