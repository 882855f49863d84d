/*
 * Builds DAPostTourSurveyCheckerViewModel instances for dependency injection from five Providers
 * kept in final fields. The constructor and the static create only store them, leaving resolution
 * until get. Each get asks the Providers for values in the order stats use case, bouncer, login
 * manager, post-tour use case, welcome-back use case. It then passes them to newInstance, which
 * runs the view model constructor, so every get yields a new view model. newInstance is also
 * callable with dependencies already in hand, which skips the Providers entirely.
 */
package com.garraro.android.viewmodel.directAccess.postTourSurvey;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.PostTourWelcomeBackUseCase;
import com.garraro.android.domain.directAccess.DirectAccessPostTourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DAPostTourSurveyCheckerViewModel_Factory implements Factory<DAPostTourSurveyCheckerViewModel> {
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
    // Java evaluates these arguments left to right, so a Provider that fails stops the later ones
    // from being asked. Nothing is cached, so sharing between view models comes only from each
    // Provider's scope.
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), postTourUseCaseProvider.get(), postTourWelcomeBackUseCaseProvider.get());
  }

  public static DAPostTourSurveyCheckerViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<DirectAccessPostTourUseCase> postTourUseCaseProvider,
      Provider<PostTourWelcomeBackUseCase> postTourWelcomeBackUseCaseProvider) {
    return new DAPostTourSurveyCheckerViewModel_Factory(statsDUseCaseProvider, bouncerProvider, loginManagerProvider, postTourUseCaseProvider, postTourWelcomeBackUseCaseProvider);
  }

  /**
   * The parameter order here must match the view model constructor's, since the values are passed
   * straight through.
   */
  public static DAPostTourSurveyCheckerViewModel newInstance(StatsDUseCase statsDUseCase,
      Bouncer bouncer, LoginManager loginManager,
      DirectAccessPostTourUseCase postTourUseCase,
      PostTourWelcomeBackUseCase postTourWelcomeBackUseCase) {
    return new DAPostTourSurveyCheckerViewModel(statsDUseCase, bouncer, loginManager, postTourUseCase, postTourWelcomeBackUseCase);
  }
}
