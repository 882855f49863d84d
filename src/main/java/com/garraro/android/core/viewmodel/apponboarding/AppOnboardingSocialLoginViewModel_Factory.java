/*
 * Dagger factory for the social-login view model, whose only dependency is a StatsDUseCase. Each
 * get() asks the provider for a value and constructs a new view model from it.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingSocialLoginViewModel_Factory implements Factory<AppOnboardingSocialLoginViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public AppOnboardingSocialLoginViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public AppOnboardingSocialLoginViewModel get() {
    return newInstance(statsDUseCaseProvider.get());
  }

  public static AppOnboardingSocialLoginViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AppOnboardingSocialLoginViewModel_Factory(statsDUseCaseProvider);
  }

  /**
   * Takes an already resolved StatsDUseCase, so a caller that holds one can build the view model
   * without a Provider.
   */
  public static AppOnboardingSocialLoginViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new AppOnboardingSocialLoginViewModel(statsDUseCase);
  }
}
