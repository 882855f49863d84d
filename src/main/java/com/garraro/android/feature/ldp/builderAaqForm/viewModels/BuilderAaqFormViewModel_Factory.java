package com.garraro.android.feature.ldp.builderAaqForm.viewModels;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.InquirySource;

import javax.inject.Provider;

/**
 * Combines three values the caller supplies at creation time (listing id, inquiry source, use
 * case) with the injected StatsD and login dependencies.
 */
public final class BuilderAaqFormViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public BuilderAaqFormViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public BuilderAaqFormViewModel get(long listingId, InquirySource inquirySource,
      BuilderAaqFormUseCase builderAaqFormUseCase) {
    // Arguments must follow the view model constructor's order. listingId and inquirySource sit
    // between the injected StatsD use case and the login manager. The use case comes from the
    // caller and is not injected.
    return newInstance(statsDUseCaseProvider.get(), listingId, inquirySource, builderAaqFormUseCase, loginManagerProvider.get());
  }

  public static BuilderAaqFormViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    return new BuilderAaqFormViewModel_Factory(statsDUseCaseProvider, loginManagerProvider);
  }

  public static BuilderAaqFormViewModel newInstance(StatsDUseCase statsDUseCase, long listingId,
      InquirySource inquirySource, BuilderAaqFormUseCase builderAaqFormUseCase, LoginManager loginManager) {
    return new BuilderAaqFormViewModel(statsDUseCase, listingId, inquirySource, builderAaqFormUseCase, loginManager);
  }
}
