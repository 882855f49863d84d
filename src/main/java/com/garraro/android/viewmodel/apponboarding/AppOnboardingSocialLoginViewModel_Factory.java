/*
 * Supplies AppOnboardingSocialLoginViewModel through Dagger's Factory interface. Its only
 * dependency is a StatsDUseCase Provider, resolved on each get and passed to newInstance. create
 * is a static alias for the constructor.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingSocialLoginViewModel_Factory implements Factory<AppOnboardingSocialLoginViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public AppOnboardingSocialLoginViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public AppOnboardingSocialLoginViewModel get() {
    // Asks the Provider each time, so every view model gets whatever StatsDUseCase the Provider
    // returns at that moment.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static AppOnboardingSocialLoginViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AppOnboardingSocialLoginViewModel_Factory(statsDUseCaseProvider);
  }

  public static AppOnboardingSocialLoginViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new AppOnboardingSocialLoginViewModel(statsDUseCase);
  }
}
