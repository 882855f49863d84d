/*
 * Creates the post-tour survey feedback view model for Dagger, passing it the StatsDUseCase that
 * the stored provider yields on each get call.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DAPostTourSurveyFeedbackViewModel_Factory implements Factory<DAPostTourSurveyFeedbackViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public DAPostTourSurveyFeedbackViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public DAPostTourSurveyFeedbackViewModel get() {
    // Builds a new view model per call and asks the provider again each time.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static DAPostTourSurveyFeedbackViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    // Wraps the given provider in a new factory and performs no lookup itself.
    return new DAPostTourSurveyFeedbackViewModel_Factory(statsDUseCaseProvider);
  }

  public static DAPostTourSurveyFeedbackViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new DAPostTourSurveyFeedbackViewModel(statsDUseCase);
  }
}
