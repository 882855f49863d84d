/*
 * Builds AppReviewViewModel objects, each given an AppReviewUseCase taken from the stored provider
 * when get() runs.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.AppReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppReviewViewModel_Factory implements Factory<AppReviewViewModel> {
  private final Provider<AppReviewUseCase> appReviewUseCaseProvider;

  public AppReviewViewModel_Factory(Provider<AppReviewUseCase> appReviewUseCaseProvider) {
    this.appReviewUseCaseProvider = appReviewUseCaseProvider;
  }

  @Override
  public AppReviewViewModel get() {
    // Each get() makes a new view model, and the provider decides whether the use case is shared.
    return newInstance(appReviewUseCaseProvider.get());
  }

  public static AppReviewViewModel_Factory create(
      Provider<AppReviewUseCase> appReviewUseCaseProvider) {
    return new AppReviewViewModel_Factory(appReviewUseCaseProvider);
  }

  public static AppReviewViewModel newInstance(AppReviewUseCase appReviewUseCase) {
    return new AppReviewViewModel(appReviewUseCase);
  }
}
