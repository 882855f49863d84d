/*
 * Builds CacheRepository objects from a CacheDAO and a Gson, each taken from its provider at the
 * moment get() runs. create() only wraps the two providers, and newInstance() lets callers pass
 * ready objects directly.
 */
package com.garraro.android.cache;

import com.google.gson.Gson;
import com.garraro.android.persistence.room.dao.CacheDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheRepository_Factory implements Factory<CacheRepository> {
  private final Provider<CacheDAO> cacheDAOProvider;

  private final Provider<Gson> gsonProvider;

  public CacheRepository_Factory(Provider<CacheDAO> cacheDAOProvider,
      Provider<Gson> gsonProvider) {
    this.cacheDAOProvider = cacheDAOProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CacheRepository get() {
    // Both providers are asked on every call, so each repository gets whatever instances they
    // return at that moment; nothing is cached here.
    return newInstance(cacheDAOProvider.get(), gsonProvider.get());
  }

  public static CacheRepository_Factory create(Provider<CacheDAO> cacheDAOProvider,
      Provider<Gson> gsonProvider) {
    return new CacheRepository_Factory(cacheDAOProvider, gsonProvider);
  }

  public static CacheRepository newInstance(CacheDAO cacheDAO, Gson gson) {
    return new CacheRepository(cacheDAO, gson);
  }
}
