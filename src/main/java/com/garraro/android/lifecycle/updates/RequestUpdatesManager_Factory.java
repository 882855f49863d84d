/*
 * Supplies RequestUpdatesManager objects to Dagger by pairing an AppUpdateManager with an
 * AppUpdateUseCase. get reads both providers and passes the results to newInstance, the one place
 * that calls the constructor. A change to the constructor's parameters therefore needs matching
 * changes in newInstance, get and create.
 */
package com.garraro.android.lifecycle.updates;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.garraro.android.domain.AppUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUpdatesManager_Factory implements Factory<RequestUpdatesManager> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<AppUpdateUseCase> appUpdateUseCaseProvider;

  public RequestUpdatesManager_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
  }

  @Override
  public RequestUpdatesManager get() {
    // Arguments are read in order, AppUpdateManager first, so a failure there stops before
    // appUpdateUseCaseProvider is touched.
    return newInstance(appUpdateManagerProvider.get(), appUpdateUseCaseProvider.get());
  }

  public static RequestUpdatesManager_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider) {
    return new RequestUpdatesManager_Factory(appUpdateManagerProvider, appUpdateUseCaseProvider);
  }

  public static RequestUpdatesManager newInstance(AppUpdateManager appUpdateManager,
      AppUpdateUseCase appUpdateUseCase) {
    return new RequestUpdatesManager(appUpdateManager, appUpdateUseCase);
  }
}
