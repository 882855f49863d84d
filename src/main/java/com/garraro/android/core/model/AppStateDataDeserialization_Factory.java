/*
 * Dagger factory that builds AppStateDataDeserialization from a file manager and the Application,
 * each taken from its provider.
 */
package com.garraro.android.core.model;

import android.app.Application;

import com.garraro.android.core.util.FileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStateDataDeserialization_Factory implements Factory<AppStateDataDeserialization> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Application> applicationProvider;

  public AppStateDataDeserialization_Factory(Provider<FileManager> fileManagerProvider,
      Provider<Application> applicationProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppStateDataDeserialization get() {
    // Both providers are read on every call, so each get builds a new instance.
    return newInstance(fileManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Holds the providers only; nothing is built until get is called.
   */
  public static AppStateDataDeserialization_Factory create(
      Provider<FileManager> fileManagerProvider, Provider<Application> applicationProvider) {
    return new AppStateDataDeserialization_Factory(fileManagerProvider, applicationProvider);
  }

  public static AppStateDataDeserialization newInstance(FileManager fileManager,
      Application application) {
    // Builds an instance directly from already resolved values, with no providers involved.
    return new AppStateDataDeserialization(fileManager, application);
  }
}
