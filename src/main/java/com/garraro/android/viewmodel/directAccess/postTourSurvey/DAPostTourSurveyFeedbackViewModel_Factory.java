/*
 * Builds DAPostTourSurveyFeedbackViewModel instances from one StatsDUseCase Provider. get resolves
 * the Provider each time and passes the value to newInstance, which calls the view model
 * constructor. Each call therefore produces a new view model. create is a static counterpart to
 * the constructor.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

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
    // No value is kept between calls, and the Provider is asked again every time.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static DAPostTourSurveyFeedbackViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new DAPostTourSurveyFeedbackViewModel_Factory(statsDUseCaseProvider);
  }

  public static DAPostTourSurveyFeedbackViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new DAPostTourSurveyFeedbackViewModel(statsDUseCase);
  }
}
