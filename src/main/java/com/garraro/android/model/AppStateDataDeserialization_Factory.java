/*
 * Dagger factory for AppStateDataDeserialization. get resolves a FileManager and an Application
 * from its two providers on each call and passes them to newInstance, which calls the constructor
 * directly, so this factory caches no instance. create wraps the two providers in a new factory.
 */
package com.garraro.android.model;

import android.app.Application;

import com.garraro.android.util.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppStateDataDeserialization}.
 */
public final class AppStateDataDeserialization_Factory implements Factory<AppStateDataDeserialization> {
  /**
   * Held unresolved, so each get call asks the provider again rather than reusing a value fixed at
   * construction.
   */
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Application> applicationProvider;

  public AppStateDataDeserialization_Factory(Provider<FileManager> fileManagerProvider,
      Provider<Application> applicationProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppStateDataDeserialization get() {
    return newInstance(fileManagerProvider.get(), applicationProvider.get());
  }

  public static AppStateDataDeserialization_Factory create(
      Provider<FileManager> fileManagerProvider, Provider<Application> applicationProvider) {
    return new AppStateDataDeserialization_Factory(fileManagerProvider, applicationProvider);
  }

  public static AppStateDataDeserialization newInstance(FileManager fileManager,
      Application application) {
    return new AppStateDataDeserialization(fileManager, application);
  }
}
