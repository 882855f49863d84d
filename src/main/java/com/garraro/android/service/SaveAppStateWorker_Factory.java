/*
 * Builds SaveAppStateWorker instances by combining two per-call arguments, the Context and
 * WorkerParameters, with three dependencies taken from Providers stored at construction. get asks
 * each Provider for a value on every call and passes everything to newInstance, which calls the
 * worker constructor. create is a static alternative to the constructor that only stores the
 * Providers.
 */
package com.garraro.android.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.util.FileManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class SaveAppStateWorker_Factory {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AppState> appStateProvider;

  public SaveAppStateWorker_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AppState> appStateProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.appStateProvider = appStateProvider;
  }

  // Each Provider is queried once per worker, so whether workers share a LoginManager, FileManager
  // or AppState instance depends on how each Provider is scoped.
  public SaveAppStateWorker get(Context appContext, WorkerParameters params) {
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
