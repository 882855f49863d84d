/*
 * Builds SaveAppStateWorker objects by joining a run's Context and WorkerParameters with a
 * LoginManager, FileManager and AppState from providers. The matching assisted factory
 * implementation calls get, while the static create and newInstance serve direct wiring.
 */
package com.garraro.android.core.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.FileManager;

import dagger.internal.Provider;

public final class SaveAppStateWorker_Factory {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AppState> appStateProvider;

  /**
   * The constructor only stores the providers, so nothing is created until a worker is requested.
   */
  public SaveAppStateWorker_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AppState> appStateProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.appStateProvider = appStateProvider;
  }

  public SaveAppStateWorker get(Context appContext, WorkerParameters params) {
    // Providers are read in constructor order at call time, so each worker gets whatever login
    // manager, file manager and app state they return at that moment.
    return newInstance(appContext, params, loginManagerProvider.get(), fileManagerProvider.get(), appStateProvider.get());
  }

  public static SaveAppStateWorker_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AppState> appStateProvider) {
    return new SaveAppStateWorker_Factory(loginManagerProvider, fileManagerProvider, appStateProvider);
  }

  public static SaveAppStateWorker newInstance(Context appContext, WorkerParameters params,
      LoginManager loginManager, FileManager fileManager, AppState appState) {
    return new SaveAppStateWorker(appContext, params, loginManager, fileManager, appState);
  }
}
