/*
 * Builds the post-tour survey checker view model for Dagger. The constructor, or the static
 * create, stores one provider for each of five dependencies. get then fetches a value from every
 * provider and passes the values to newInstance, which forwards them to the view model's
 * constructor in the same order. newInstance can also be called directly with ready instances,
 * skipping the providers.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.core.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DAPostTourSurveyCheckerViewModel_Factory implements Factory<DAPostTourSurveyCheckerViewModel> {
  /**
   * Providers are kept rather than values, so nothing is fetched until get runs.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider;

  private final Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider;

  public DAPostTourSurveyCheckerViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.postTourUseCaseProvider = postTourUseCaseProvider;
    this.postTourWelcomeBackUseCaseProvider = postTourWelcomeBackUseCaseProvider;
  }

  @Override
  public DAPostTourSurveyCheckerViewModel get() {
    // Each call fetches from all five providers in the order stats, bouncer, login manager,
    // post-tour use case, welcome-back use case, and returns a new view model; whether those
    // values are shared between calls depends on each provider's binding.
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), postTourUseCaseProvider.get(), postTourWelcomeBackUseCaseProvider.get());
  }

  public static DAPostTourSurveyCheckerViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider) {
    return new DAPostTourSurveyCheckerViewModel_Factory(statsDUseCaseProvider, bouncerProvider, loginManagerProvider, postTourUseCaseProvider, postTourWelcomeBackUseCaseProvider);
  }

  public static DAPostTourSurveyCheckerViewModel newInstance(StatsDUseCase statsDUseCase,
      Bouncer bouncer, LoginManager loginManager,
      DirectAccessPostTourUseCase postTourUseCase,
      PostTourWelcomeBackUseCase postTourWelcomeBackUseCase) {
    // Argument order must match the view model's constructor; the five parameters have distinct
    // types, so a swap fails to compile.
    return new DAPostTourSurveyCheckerViewModel(statsDUseCase, bouncer, loginManager, postTourUseCase, postTourWelcomeBackUseCase);
  }
}
