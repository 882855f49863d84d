/*
 * Supplies UserProfileImageRepository instances built from a UserProfileImageService and the
 * shared AppState. get() resolves the service provider, then the app state provider, and forwards
 * both to newInstance. Because only providers are stored, building the factory touches neither
 * dependency.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.retrofit.UserProfileImageService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserProfileImageRepository_Factory implements Factory<UserProfileImageRepository> {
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
    // Each invocation constructs a new repository; the factory caches nothing between calls.
    return newInstance(userProfileImageServiceProvider.get(), appStateProvider.get());
  }

  public static UserProfileImageRepository_Factory create(
      Provider<UserProfileImageService> userProfileImageServiceProvider,
      Provider<AppState> appStateProvider) {
    return new UserProfileImageRepository_Factory(userProfileImageServiceProvider, appStateProvider);
  }

  /**
   * Order matters: service first, app state second, matching the repository constructor.
   */
  public static UserProfileImageRepository newInstance(
      UserProfileImageService userProfileImageService, AppState appState) {
    return new UserProfileImageRepository(userProfileImageService, appState);
  }
}
