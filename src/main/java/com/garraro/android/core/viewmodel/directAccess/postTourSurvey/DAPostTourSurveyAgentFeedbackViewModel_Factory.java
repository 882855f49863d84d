/*
 * Builds the agent feedback view model for Dagger: it stores a provider for its one StatsDUseCase
 * dependency, and each get call fetches that dependency and hands it to newInstance, which calls
 * the view model's constructor.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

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
    // A new view model is built on every call, and the provider is asked again each time, so
    // whether the use case is shared depends on its binding.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static DAPostTourSurveyAgentFeedbackViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new DAPostTourSurveyAgentFeedbackViewModel_Factory(statsDUseCaseProvider);
  }

  public static DAPostTourSurveyAgentFeedbackViewModel newInstance(
      StatsDUseCase statsDUseCase) {
    return new DAPostTourSurveyAgentFeedbackViewModel(statsDUseCase);
  }
}
