/*
 * Builds UserProfileImageRepository instances from a profile-image service provider and an
 * AppState provider. get resolves the service first, then AppState, and passes both to
 * newInstance, the only place here that calls the repository constructor.
 */
package com.garraro.android.repo;

import com.garraro.android.model.AppState;
import com.garraro.android.net.retrofit.UserProfileImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileImageRepository_Factory implements Factory<UserProfileImageRepository> {
  /**
   * Stored unresolved, so the service and AppState are not fetched until a repository is
   * requested.
   */
  private final Provider<UserProfileImageService> userProfileImageServiceProvider;

  private final Provider<AppState> appStateProvider;

  public UserProfileImageRepository_Factory(
      Provider<UserProfileImageService> userProfileImageServiceProvider,
      Provider<AppState> appStateProvider) {
    this.userProfileImageServiceProvider = userProfileImageServiceProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public UserProfileImageRepository get() {
    // Every call produces a new repository; whether the two dependencies are shared depends on
    // their own providers.
    return newInstance(userProfileImageServiceProvider.get(), appStateProvider.get());
  }

  public static UserProfileImageRepository_Factory create(
      Provider<UserProfileImageService> userProfileImageServiceProvider,
      Provider<AppState> appStateProvider) {
    return new UserProfileImageRepository_Factory(userProfileImageServiceProvider, appStateProvider);
  }

  public static UserProfileImageRepository newInstance(
      UserProfileImageService userProfileImageService, AppState appState) {
    return new UserProfileImageRepository(userProfileImageService, appState);
  }
}
