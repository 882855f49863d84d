/*
 * Builds the post-tour survey view model for Dagger from nine dependencies, among them a
 * java.time.Clock. The constructor, or the static create, keeps one provider per dependency
 * without fetching anything. Each get call then asks every provider for a value and passes the
 * nine results to newInstance, which calls the view model's constructor with them in the same
 * order. newInstance also works on its own, taking ready instances instead of providers.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class DAPostTourSurveyViewModel_Factory implements Factory<DAPostTourSurveyViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  /**
   * The clock arrives through the graph like any other dependency, so whatever Clock is bound is
   * what the view model receives.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Nine providers, one per constructor parameter.
   */
  public DAPostTourSurveyViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Clock> clockProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.clockProvider = clockProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.postTourUseCaseProvider = postTourUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public DAPostTourSurveyViewModel get() {
    // Fetches all nine values in field order, stats first and bouncer last, and returns a new view
    // model on every call; if a provider is unscoped, each call may get its own instance of that
    // dependency.
    return newInstance(statsDUseCaseProvider.get(), clockProvider.get(), homeUseCaseProvider.get(), postTourUseCaseProvider.get(), loginManagerProvider.get(), visibilityHelperProvider.get(), askAQuestionUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), bouncerProvider.get());
  }

  public static DAPostTourSurveyViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Clock> clockProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    // Performs no lookup; the providers are stored as given and only read when get runs.
    return new DAPostTourSurveyViewModel_Factory(statsDUseCaseProvider, clockProvider, homeUseCaseProvider, postTourUseCaseProvider, loginManagerProvider, visibilityHelperProvider, askAQuestionUseCaseProvider, mobileConfigUseCaseProvider, bouncerProvider);
  }

  public static DAPostTourSurveyViewModel newInstance(StatsDUseCase statsDUseCase, Clock clock,
      HomeUseCase homeUseCase, DirectAccessPostTourUseCase postTourUseCase,
      LoginManager loginManager, VisibilityHelper visibilityHelper,
      AskAQuestionUseCase askAQuestionUseCase, MobileConfigUseCase mobileConfigUseCase,
      Bouncer bouncer) {
    // Parameter order here must mirror the view model's constructor; all nine types differ, so a
    // mismatch is caught at compile time rather than at run time.
    return new DAPostTourSurveyViewModel(statsDUseCase, clock, homeUseCase, postTourUseCase, loginManager, visibilityHelper, askAQuestionUseCase, mobileConfigUseCase, bouncer);
  }
}
