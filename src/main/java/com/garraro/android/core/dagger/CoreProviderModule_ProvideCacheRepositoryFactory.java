/*
 * Builds a CacheRepository from two dependencies, a CacheDAO and a Gson, by resolving both
 * providers in get() and passing them to the module's provideCacheRepository. Callers can either
 * hold a factory from create() or use the static provide method to make a repository directly from
 * instances they already have.
 */
package com.garraro.android.core.dagger;

import com.google.gson.Gson;
import com.garraro.android.core.cache.CacheRepository;
import com.garraro.android.persistence.room.dao.CacheDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProviderModule_ProvideCacheRepositoryFactory implements Factory<CacheRepository> {
  private final Provider<CacheDAO> cacheDAOProvider;

  private final Provider<Gson> gsonProvider;

  public CoreProviderModule_ProvideCacheRepositoryFactory(Provider<CacheDAO> cacheDAOProvider,
      Provider<Gson> gsonProvider) {
    this.cacheDAOProvider = cacheDAOProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CacheRepository get() {
    // The DAO provider is resolved before the Gson provider, following Java's left-to-right
    // argument evaluation.
    return provideCacheRepository(cacheDAOProvider.get(), gsonProvider.get());
  }

  public static CoreProviderModule_ProvideCacheRepositoryFactory create(
      Provider<CacheDAO> cacheDAOProvider, Provider<Gson> gsonProvider) {
    return new CoreProviderModule_ProvideCacheRepositoryFactory(cacheDAOProvider, gsonProvider);
  }

  public static CacheRepository provideCacheRepository(CacheDAO cacheDAO, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CoreProviderModule.INSTANCE.provideCacheRepository(cacheDAO, gson));
  }
}
