/*
 * Builds AppStateProvider objects for the dependency graph. get resolves seven of the eight
 * constructor dependencies from their providers. It passes them, along with the cookie store
 * provider itself, to newInstance, which calls the constructor. create wraps a set of providers
 * into a new factory, while newInstance serves callers that already hold resolved values.
 */
package com.garraro.android.dagger;

import android.app.Application;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.garraro.android.model.AppStateDataDeserialization;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.persistence.room.spao.NetworkSPAO;
import com.garraro.android.util.FileManager;
import com.garraro.android.util.InMemoryAppCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateProvider_Factory implements Factory<AppStateProvider> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NetworkSPAO> networkSPAOProvider;

  /**
   * This provider is never resolved here. AppStateProvider takes a
   * Provider<PersistentCookieStore>, so the provider object is passed through and later handed to
   * AppState unresolved.
   */
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<AppStateDataDeserialization> appStateDataDeserializationProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<InMemoryAppCache> appCacheProvider;

  /**
   * Only stores the providers; no dependency is built until get runs.
   */
  public AppStateProvider_Factory(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<Resources> resourcesProvider,
      Provider<NetworkSPAO> networkSPAOProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<AppStateDataDeserialization> appStateDataDeserializationProvider,
      Provider<FileManager> fileManagerProvider, Provider<InMemoryAppCache> appCacheProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
    this.networkSPAOProvider = networkSPAOProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.appStateDataDeserializationProvider = appStateDataDeserializationProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public AppStateProvider get() {
    // Resolves every provider in constructor order on each call and returns a new
    // AppStateProvider. This factory keeps no instance between calls, so two get calls yield two
    // separate objects.
    return newInstance(gsonProvider.get(), applicationProvider.get(), resourcesProvider.get(), networkSPAOProvider.get(), persistentCookieStoreProvider, appStateDataDeserializationProvider.get(), fileManagerProvider.get(), appCacheProvider.get());
  }

  public static AppStateProvider_Factory create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<Resources> resourcesProvider,
      Provider<NetworkSPAO> networkSPAOProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<AppStateDataDeserialization> appStateDataDeserializationProvider,
      Provider<FileManager> fileManagerProvider, Provider<InMemoryAppCache> appCacheProvider) {
    // Returns a new factory on each call. The providers are stored, not read.
    return new AppStateProvider_Factory(gsonProvider, applicationProvider, resourcesProvider, networkSPAOProvider, persistentCookieStoreProvider, appStateDataDeserializationProvider, fileManagerProvider, appCacheProvider);
  }

  /**
   * A constructor call cannot return null, so unlike the module-method factories, no null check
   * wraps the result.
   */
  public static AppStateProvider newInstance(Gson gson, Application application,
      Resources resources, NetworkSPAO networkSPAO,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      AppStateDataDeserialization appStateDataDeserialization, FileManager fileManager,
      InMemoryAppCache appCache) {
    return new AppStateProvider(gson, application, resources, networkSPAO, persistentCookieStoreProvider, appStateDataDeserialization, fileManager, appCache);
  }
}
