/*
 * Builds an AppLaunchLifecycleObserver from a LaunchHistoryUseCase provider. get resolves the
 * dependency each time it is called and constructs a new observer. newInstance builds one directly
 * from an already-resolved use case.
 */
package com.garraro.android.launch;

import com.garraro.android.domain.LaunchHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLaunchLifecycleObserver_Factory implements Factory<AppLaunchLifecycleObserver> {
  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  public AppLaunchLifecycleObserver_Factory(Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
  }

  @Override
  public AppLaunchLifecycleObserver get() {
    // Each call creates a new observer; there is no caching here, so any single-instance behaviour
    // must come from the binding's scope.
    return newInstance(launchHistoryUseCaseProvider.get());
  }

  public static AppLaunchLifecycleObserver_Factory create(
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    return new AppLaunchLifecycleObserver_Factory(launchHistoryUseCaseProvider);
  }

  public static AppLaunchLifecycleObserver newInstance(LaunchHistoryUseCase launchHistoryUseCase) {
    return new AppLaunchLifecycleObserver(launchHistoryUseCase);
  }
}
