/*
 * Builds DAPostTourSurveyAgentFeedbackViewModel instances from a single StatsDUseCase Provider.
 * get resolves that Provider on every call and passes the value to newInstance, which calls the
 * view model constructor. So each get returns a new view model. create is a static equivalent of
 * the constructor.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DAPostTourSurveyAgentFeedbackViewModel_Factory implements Factory<DAPostTourSurveyAgentFeedbackViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public DAPostTourSurveyAgentFeedbackViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public DAPostTourSurveyAgentFeedbackViewModel get() {
    // The Provider is queried on every call and its value is not stored here.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static DAPostTourSurveyAgentFeedbackViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new DAPostTourSurveyAgentFeedbackViewModel_Factory(statsDUseCaseProvider);
  }

  public static DAPostTourSurveyAgentFeedbackViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new DAPostTourSurveyAgentFeedbackViewModel(statsDUseCase);
  }
}
