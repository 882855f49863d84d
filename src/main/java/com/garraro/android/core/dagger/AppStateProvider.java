/*
 * Loads the persisted AppState from appState.json in the app's files directory and attaches
 * runtime objects to it. preload() can start reading the raw JSON early on a background thread,
 * and get() uses that pending read once if it exists; otherwise it reads the file through
 * FileManager. At the same time a second task runs AppStateDataDeserialization.readAll(), and its
 * data is mapped onto the state once both tasks finish. Any failure in that step yields a
 * brand-new AppState, and the time get() took is stored in InMemoryAppCache.
 */
package com.garraro.android.core.dagger;

import android.app.Application;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.garraro.android.core.R;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.AppStateDataDeserialization;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.util.FileManager;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.logging.Logger;
import com.garraro.android.persistence.room.spao.NetworkSPAO;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import kotlin.io.FilesKt;

@Singleton
public class AppStateProvider implements Provider<AppState> {

  private static final String LOG_TAG = "AppStateProvider";

  private final Gson gson;
  private final Application application;
  private final Resources resources;
  private final NetworkSPAO networkSPAO;
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;
  private final AppStateDataDeserialization appStateDataDeserialization;
  private final FileManager fileManager;
  private final InMemoryAppCache appCache;

  // Preloaded app state JSON string
  private static volatile Future<String> preloadedAppStateJson;

  /**
   * Builds the same path as getFileDir() because no instance exists yet. The task returns null
   * when the file is absent or cannot be read, which sends get() to readAppState().
   */
  public static void preload(Application application) {
    String fileDir = FilesKt.getInvariantSeparatorsPath(application.getFilesDir()) + "/";
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    preloadedAppStateJson = executorService.submit(() -> {
      try {
        File file = new File(fileDir+"appState.json");
        if (!file.exists()) {
          return null;
        }
        return new String(Files.readAllBytes(file.toPath()));
      } catch (Exception e) {
        Logger.exception(LOG_TAG, "Error preloading app state: " + e.getMessage());
        return null;
      }
    });
    // shutdown() lets the submitted read finish and then releases the single worker thread.
    executorService.shutdown();
  }

  @Inject
  public AppStateProvider(Gson gson, Application application, Resources resources,
      NetworkSPAO networkSPAO, Provider<PersistentCookieStore> persistentCookieStoreProvider,
      AppStateDataDeserialization appStateDataDeserialization, FileManager fileManager,
      InMemoryAppCache appCache) {
    this.gson = gson;
    this.application = application;
    this.resources = resources;
    this.networkSPAO = networkSPAO;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.appStateDataDeserialization = appStateDataDeserialization;
    this.fileManager = fileManager;
    this.appCache = appCache;
  }

  @Override
  public AppState get() {
    long startTime = System.currentTimeMillis();
    ExecutorService executorService = Executors.newCachedThreadPool();
    
    Future<AppState> appStateFuture = executorService.submit(() -> {
      // Use preloaded data if available
      if (preloadedAppStateJson != null) {
        try {
          // Blocks until the preload read completes. A null result or a Gson exception falls
          // through to readAppState(), so a failed preload still gets the FileManager read.
          String jsonString = preloadedAppStateJson.get();
          // Cleared so the preloaded JSON is used at most once; any later get() goes through
          // readAppState().
          preloadedAppStateJson = null; // Clear after use
          if (jsonString != null) {
            return setConfigFieldsOnPersistedAppState(gson.fromJson(jsonString, AppState.class));
          }
        } catch (Exception e) {
          Logger.exception(LOG_TAG, "Error using preloaded app state", e);
        }
      }
      // Fall back to regular reading
      return readAppState();
    });
    
    Future<AppStateDataDeserialization> deserializationFuture =
        executorService.submit(() -> {
          appStateDataDeserialization.readAll();
          return appStateDataDeserialization;
        });
    executorService.shutdown();
    
    AppState appState;
    try {
      // Waits for the AppState first because mapAllDataOntoAppState writes onto it. An exception
      // from either task or from the mapping throws away any partly loaded state and replaces it
      // with a new default AppState.
      appState = appStateFuture.get();
      deserializationFuture.get().mapAllDataOntoAppState(appState);
    } catch (Exception e) {
      Logger.exception(LOG_TAG, "Error deserializing app state", e);
      appState = setConfigFieldsOnPersistedAppState(null);
    }
    
    // Wall-clock milliseconds for both reads and the mapping; for example, a start at 1000 and an
    // end at 1250 stores 250.
    appCache.setApplicationOnCreateTime(System.currentTimeMillis() - startTime);
    return appState;
  }

  private String getFileDir() {
    return FilesKt.getInvariantSeparatorsPath(application.getFilesDir()) + "/";
  }

  private AppState readAppState() {
    AppState state = fileManager.readJson(getFileDir() + "appState.json", "app state", AppState.class);
    return setConfigFieldsOnPersistedAppState(state);
  }

  /**
   * With a loaded state, init() attaches the application, resources and cookie store provider.
   * With null, it builds a new AppState from the same objects, and only in that case writes the
   * android_market_url string into NetworkSPAO.
   */
  private AppState setConfigFieldsOnPersistedAppState(@Nullable AppState appState) {
    if (appState != null) {
      appState.init(application, resources, persistentCookieStoreProvider);
      return appState;
    }
    Logger.d(LOG_TAG, "Creating new appState due to error reading saved state.");
    appState = new AppState(application, resources, persistentCookieStoreProvider);
    networkSPAO.setPlayStoreUrl(application.getString(R.string.android_market_url));
    return appState;
  }
}
