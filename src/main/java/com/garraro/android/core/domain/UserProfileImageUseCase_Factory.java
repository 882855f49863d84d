/*
 * Assembles UserProfileImageUseCase from a UserProfileImageRepository, a LoginManager and the
 * Android Application. The factory keeps a provider for each, and get() resolves all three and
 * passes them in that order to newInstance. Because the Application is among the dependencies, the
 * use case can only be built once the application object is available to the graph.
 */
package com.garraro.android.core.domain;

import android.app.Application;

import com.garraro.android.core.repo.UserProfileImageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserProfileImageUseCase_Factory implements Factory<UserProfileImageUseCase> {
  private final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  /**
   * The Application lives for the whole process, so holding it is unlike holding a shorter-lived
   * Android Context such as an Activity.
   */
  private final Provider<Application> applicationProvider;

  public UserProfileImageUseCase_Factory(
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Application> applicationProvider) {
    this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserProfileImageUseCase get() {
    // The three providers are resolved in argument order on each call, producing a new
    // UserProfileImageUseCase every time.
    return newInstance(
        userProfileImageRepositoryProvider.get(),
        loginManagerProvider.get(),
        applicationProvider.get());
  }

  public static UserProfileImageUseCase_Factory create(
      Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Application> applicationProvider) {
    return new UserProfileImageUseCase_Factory(
        userProfileImageRepositoryProvider, loginManagerProvider, applicationProvider);
  }

  public static UserProfileImageUseCase newInstance(
      UserProfileImageRepository userProfileImageRepository,
      LoginManager loginManager,
      Application application) {
    return new UserProfileImageUseCase(
        userProfileImageRepository, loginManager, application);
  }
}
