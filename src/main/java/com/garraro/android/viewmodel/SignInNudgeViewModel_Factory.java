/*
 * Builds SignInNudgeViewModel objects whose only dependency is a StatsDUseCase. get reads the
 * provider on every call and hands the value to newInstance, which calls the constructor. create
 * is a static form of the constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInNudgeViewModel_Factory implements Factory<SignInNudgeViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public SignInNudgeViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public SignInNudgeViewModel get() {
    // A new view model is built on each call, even though the provider may return the same
    // StatsDUseCase each time.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static SignInNudgeViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new SignInNudgeViewModel_Factory(statsDUseCaseProvider);
  }

  public static SignInNudgeViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new SignInNudgeViewModel(statsDUseCase);
  }
}
