package com.garraro.android.core.viewmodel.askAQuestion;

import com.garraro.android.core.model.PartnerTourData;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.feature.askaquestion.ui.viewmodel.AskAQuestionVideoChatViewModel;

import javax.inject.Provider;

/**
 * partnerTourData is supplied by the caller, and only StatsDUseCase is injected. Its provider is
 * queried on each get(), which always builds a new view model: the current one (feature.askaquestion), which no
 * longer takes the StatsDUseCase.
 */
public final class AskAQuestionVideoChatViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public AskAQuestionVideoChatViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  public AskAQuestionVideoChatViewModel get(PartnerTourData partnerTourData) {
    return newInstance(statsDUseCaseProvider.get(), partnerTourData);
  }

  public static AskAQuestionVideoChatViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AskAQuestionVideoChatViewModel_Factory(statsDUseCaseProvider);
  }

  public static AskAQuestionVideoChatViewModel newInstance(StatsDUseCase statsDUseCase,
      PartnerTourData partnerTourData) {
    return new AskAQuestionVideoChatViewModel(partnerTourData);
  }
}
