/*
 * Builds UserProfileImageUseCase objects from three providers: the profile image repository, the
 * login manager and the Android Application. get() pulls one value from each provider in that
 * order and passes them to newInstance, which calls the constructor with the same argument order.
 */
package com.garraro.android.domain;

import android.app.Application;

import com.garraro.android.repo.UserProfileImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileImageUseCase_Factory implements Factory<UserProfileImageUseCase> {
  private final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are stored without checks, so a null one only fails, with a NullPointerException,
   * when get() calls it.
   */
  public UserProfileImageUseCase_Factory(
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Application> applicationProvider) {
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserProfileImageUseCase get() {
    // No result is cached, so two get() calls give two separate use cases, even when the providers
    // hand back shared dependencies.
    return newInstance(userProfileImageRepositoryProvider.get(), loginManagerProvider.get(), applicationProvider.get());
  }

  public static UserProfileImageUseCase_Factory create(
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Application> applicationProvider) {
    return new UserProfileImageUseCase_Factory(userProfileImageRepositoryProvider, loginManagerProvider, applicationProvider);
  }

  public static UserProfileImageUseCase newInstance(
      UserProfileImageRepository userProfileImageRepository, LoginManager loginManager,
      Application application) {
    return new UserProfileImageUseCase(userProfileImageRepository, loginManager, application);
  }
}
