/*
 * Creates AppStateProvider instances from eight injected dependencies. The constructor only stores
 * the providers. get() resolves seven of them at call time and passes them, together with the
 * unresolved cookie store provider, to newInstance(), which calls the @Inject constructor.
 */
package com.garraro.android.core.dagger;

import android.app.Application;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.garraro.android.core.model.AppStateDataDeserialization;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.util.FileManager;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.persistence.room.spao.NetworkSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStateProvider_Factory implements Factory<AppStateProvider> {
  /**
   * Each dependency is held as a provider rather than a value, so nothing is built until get()
   * runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NetworkSPAO> networkSPAOProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<AppStateDataDeserialization> appStateDataDeserializationProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<InMemoryAppCache> appCacheProvider;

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
    // The PersistentCookieStore provider is passed as is, not resolved, so no cookie store is
    // created here; each of the other dependencies is resolved once per get() call.
    return newInstance(gsonProvider.get(), applicationProvider.get(), resourcesProvider.get(), networkSPAOProvider.get(), persistentCookieStoreProvider, appStateDataDeserializationProvider.get(), fileManagerProvider.get(), appCacheProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the dependency-free factories, no shared instance
   * is kept.
   */
  public static AppStateProvider_Factory create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider, Provider<Resources> resourcesProvider,
      Provider<NetworkSPAO> networkSPAOProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<AppStateDataDeserialization> appStateDataDeserializationProvider,
      Provider<FileManager> fileManagerProvider, Provider<InMemoryAppCache> appCacheProvider) {
    return new AppStateProvider_Factory(gsonProvider, applicationProvider, resourcesProvider, networkSPAOProvider, persistentCookieStoreProvider, appStateDataDeserializationProvider, fileManagerProvider, appCacheProvider);
  }

  /**
   * Takes a javax.inject.Provider for the cookie store to match the AppStateProvider constructor;
   * get() passes the dagger.internal.Provider held in its field.
   */
  public static AppStateProvider newInstance(Gson gson, Application application, Resources resources,
      NetworkSPAO networkSPAO,
      javax.inject.Provider<PersistentCookieStore> persistentCookieStoreProvider,
      AppStateDataDeserialization appStateDataDeserialization, FileManager fileManager,
      InMemoryAppCache appCache) {
    return new AppStateProvider(gson, application, resources, networkSPAO, persistentCookieStoreProvider, appStateDataDeserialization, fileManager, appCache);
  }
}
