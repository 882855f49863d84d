/*
 * Supplies an AppWorkerFactory built from a map of worker classes to ChildWorkerFactory providers;
 * every get call fetches the map again and constructs a new AppWorkerFactory.
 */
package com.garraro.android.dagger;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AppWorkerFactory_Factory implements Factory<AppWorkerFactory> {
  /**
   * Map values are Providers, so a ChildWorkerFactory is only built when its entry's get is
   * called, not when the map itself is fetched.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public AppWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public AppWorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static AppWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new AppWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static AppWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new AppWorkerFactory(workerFactories);
  }
}
