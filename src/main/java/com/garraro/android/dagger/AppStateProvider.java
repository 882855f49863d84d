/*
 * Loads the saved AppState for the app. get reads the JSON state file and the separately stored
 * data in parallel, then maps that data onto the state object. Both reads must succeed; if either
 * one throws, the result is replaced by a fresh default AppState. Any state that comes from the
 * file passes through setConfigFieldsOnPersistedAppState, which binds it to the Application, the
 * Resources and the cookie store provider. The time taken is then recorded in the in-memory app
 * cache.
 */
package com.garraro.android.dagger;

import android.app.Application;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.garraro.android.R;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.AppStateDataDeserialization;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.persistence.room.spao.NetworkSPAO;
import com.garraro.android.util.FileManager;
import com.garraro.android.util.InMemoryAppCache;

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

  @Inject
  public AppStateProvider(Gson gson,
                          Application application,
                          Resources resources,
                          NetworkSPAO networkSPAO,
                          Provider<PersistentCookieStore> persistentCookieStoreProvider,
                          AppStateDataDeserialization appStateDataDeserialization,
                          FileManager fileManager,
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
    ExecutorService es = Executors.newCachedThreadPool();
    // A cached pool runs the two reads on separate threads. Calling shutdown right after
    // submitting stops new work from being accepted but lets both reads finish.
    Future<AppState> appStateRead = es.submit(this::readAppState);
    Future<AppStateDataDeserialization> dataRead = es.submit(() -> {
      appStateDataDeserialization.readAll();
      return appStateDataDeserialization;
    });
    es.shutdown();
    AppState appState;
    try {
      // Waits for the state read first and the data read next, so the mapping starts only once
      // both are done.
      appState = appStateRead.get();
      AppStateDataDeserialization readPReferences = dataRead.get();
      readPReferences.mapAllDataOntoAppState(appState);
    } catch (Exception e) {
      Logger.exception(LOG_TAG, "Error deserializing app state", e);
      // On exception reading the appState, just create a default one
      appState = setConfigFieldsOnPersistedAppState(null);
    }

    // For example, a start of 1000 ms and an end of 1250 ms stores 250. The fallback path is timed
    // as well.
    long runTime = System.currentTimeMillis() - startTime;
    appCache.setApplicationOnCreateTime(runTime);
    return appState;
  }

  private String getFileDir() {
    // Converts the path to forward slashes and adds a trailing slash, so a bare file name can be
    // appended.
    return FilesKt.getInvariantSeparatorsPath(application.getFilesDir()) + "/";
  }

  private AppState readAppState() {
    return setConfigFieldsOnPersistedAppState(fileManager.readJson(getFileDir() + "appState.json", "app state", AppState.class));
  }

  private AppState setConfigFieldsOnPersistedAppState(@Nullable AppState appState) {
    if (appState != null) {
      appState.init(application, resources, persistentCookieStoreProvider);
    } else {
      Logger.d(LOG_TAG, "Creating new appState due to error reading saved state.");
      appState = new AppState(application, resources, persistentCookieStoreProvider);
      networkSPAO.setPlayStoreUrl(application.getString(R.string.android_market_url));
    }
    return appState;
  }
}
