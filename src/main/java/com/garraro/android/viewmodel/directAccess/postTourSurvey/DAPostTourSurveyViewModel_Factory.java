/*
 * Builds DAPostTourSurveyViewModel instances for Dagger from nine injected providers. The
 * constructor or create() stores the providers. Each get() then pulls one value from every
 * provider and hands the nine values to newInstance(), which calls the view model's constructor.
 * Only the providers are kept and nothing is cached, so the bindings behind those providers decide
 * whether the dependencies are fresh or shared.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

import com.garraro.android.domain.AskAQuestionUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

public final class DAPostTourSurveyViewModel_Factory implements Factory<DAPostTourSurveyViewModel> {
  /**
   * Providers are held rather than the dependencies themselves, so nothing is resolved until get()
   * runs.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Stores the providers without null checks, so a null provider fails only later, when get()
   * calls it.
   */
  public DAPostTourSurveyViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Clock> clockProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider) {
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
    // Each call asks all nine providers again and passes their results by position, so the order
    // must match newInstance()'s parameter list, which mirrors the view model constructor.
    return newInstance(statsDUseCaseProvider.get(), clockProvider.get(), homeUseCaseProvider.get(), postTourUseCaseProvider.get(), loginManagerProvider.get(), visibilityHelperProvider.get(), askAQuestionUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), bouncerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call.
   */
  public static DAPostTourSurveyViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Clock> clockProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new DAPostTourSurveyViewModel_Factory(statsDUseCaseProvider, clockProvider, homeUseCaseProvider, postTourUseCaseProvider, loginManagerProvider, visibilityHelperProvider, askAQuestionUseCaseProvider, mobileConfigUseCaseProvider, bouncerProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, bypassing the providers
   * entirely.
   */
  public static DAPostTourSurveyViewModel newInstance(StatsDUseCase statsDUseCase, Clock clock,
      HomeUseCase homeUseCase, DirectAccessPostTourUseCase postTourUseCase,
      LoginManager loginManager, VisibilityHelper visibilityHelper,
      AskAQuestionUseCase askAQuestionUseCase, MobileConfigUseCase mobileConfigUseCase,
      Bouncer bouncer) {
    return new DAPostTourSurveyViewModel(statsDUseCase, clock, homeUseCase, postTourUseCase, loginManager, visibilityHelper, askAQuestionUseCase, mobileConfigUseCase, bouncer);
  }
}
