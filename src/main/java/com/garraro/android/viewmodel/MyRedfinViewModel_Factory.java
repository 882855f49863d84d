/*
 * Supplies new view model instances as a Factory from a metrics use case and a user profile image
 * use case. The constructor stores both providers. Each get reads both providers and passes the
 * values to newInstance, which calls the view model constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.UserProfileImageUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRedfinViewModel_Factory implements Factory<MyRedfinViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider;

  public MyRedfinViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.userProfileImageUseCaseProvider = userProfileImageUseCaseProvider;
  }

  /**
   * Creates a fresh view model on every call and caches nothing; the metrics provider is read
   * first.
   */
  @Override
  public MyRedfinViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), userProfileImageUseCaseProvider.get());
  }

  public static MyRedfinViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider) {
    return new MyRedfinViewModel_Factory(statsDUseCaseProvider, userProfileImageUseCaseProvider);
  }

  /**
   * Takes the two dependencies directly, in the constructor's order, so a view model can be built
   * without any providers.
   */
  public static MyRedfinViewModel newInstance(StatsDUseCase statsDUseCase,
      UserProfileImageUseCase userProfileImageUseCase) {
    return new MyRedfinViewModel(statsDUseCase, userProfileImageUseCase);
  }
}
