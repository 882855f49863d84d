/*
 * Builds RequestUpdatesManager objects for Dagger from two providers, one for the Play Core
 * AppUpdateManager and one for AppUpdateUseCase. get pulls one value from each provider and passes
 * them to newInstance, which calls the constructor and is also usable with values already in hand.
 */
package com.garraro.android.core.lifecycle.updates;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.garraro.android.core.domain.AppUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Both providers are queried on each call, left to right in constructor-argument order, and
    // nothing is cached in this factory.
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
