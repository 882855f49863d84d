/*
 * Creates AskAQuestionVideoChatViewModel instances from an injected StatsDUseCase provider plus
 * tour data given by the caller. create stores the provider, and get fetches a StatsDUseCase on
 * each call and passes it with tourData to newInstance.
 */
package com.garraro.android.viewmodel.askAQuestion;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.PartnerTourData;

import javax.inject.Provider;

public final class AskAQuestionVideoChatViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public AskAQuestionVideoChatViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  /**
   * tourData is passed as given, while the StatsDUseCase is fetched from the provider again on
   * every call.
   */
  public AskAQuestionVideoChatViewModel get(PartnerTourData tourData) {
    return newInstance(statsDUseCaseProvider.get(), tourData);
  }

  public static AskAQuestionVideoChatViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AskAQuestionVideoChatViewModel_Factory(statsDUseCaseProvider);
  }

  public static AskAQuestionVideoChatViewModel newInstance(StatsDUseCase statsDUseCase,
      PartnerTourData tourData) {
    return new AskAQuestionVideoChatViewModel(statsDUseCase, tourData);
  }
}
