/*
 * Creates the view model from an injected UserProfileImageUseCase. get obtains a use case from the
 * stored provider on each call and passes it to newInstance, which calls the constructor. create
 * wraps a provider in a new factory.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.UserProfileImageUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyRedfinViewModel_Factory implements Factory<MyRedfinViewModel> {
  private final Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider;

  public MyRedfinViewModel_Factory(Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider) {
    this.userProfileImageUseCaseProvider = userProfileImageUseCaseProvider;
  }

  @Override
  public MyRedfinViewModel get() {
    return newInstance(userProfileImageUseCaseProvider.get());
  }

  public static MyRedfinViewModel_Factory create(
      Provider<UserProfileImageUseCase> userProfileImageUseCaseProvider) {
    return new MyRedfinViewModel_Factory(userProfileImageUseCaseProvider);
  }

  /**
   * Builds the view model from a use case supplied directly, without going through the provider.
   */
  public static MyRedfinViewModel newInstance(UserProfileImageUseCase userProfileImageUseCase) {
    return new MyRedfinViewModel(userProfileImageUseCase);
  }
}
