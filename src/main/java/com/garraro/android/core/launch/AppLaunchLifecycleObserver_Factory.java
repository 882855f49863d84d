/*
 * Builds AppLaunchLifecycleObserver objects from a LaunchHistoryUseCase provider; create wraps the
 * provider, and get resolves it and calls newInstance.
 */
package com.garraro.android.core.launch;

import com.garraro.android.core.domain.LaunchHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLaunchLifecycleObserver_Factory implements Factory<AppLaunchLifecycleObserver> {
  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  public AppLaunchLifecycleObserver_Factory(
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
  }

  /**
   * Resolves the provider on every call and always returns a new observer; this factory caches
   * nothing.
   */
  @Override
  public AppLaunchLifecycleObserver get() {
    return newInstance(launchHistoryUseCaseProvider.get());
  }

  public static AppLaunchLifecycleObserver_Factory create(
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    return new AppLaunchLifecycleObserver_Factory(launchHistoryUseCaseProvider);
  }

  /**
   * Lets callers build an observer from a ready LaunchHistoryUseCase without any provider.
   */
  public static AppLaunchLifecycleObserver newInstance(LaunchHistoryUseCase launchHistoryUseCase) {
    return new AppLaunchLifecycleObserver(launchHistoryUseCase);
  }
}
