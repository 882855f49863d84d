/*
 * Builds CacheRepository objects for Dagger from three providers: a CacheDAO, a Gson instance and
 * a Long whose name marks it as a retention time in milliseconds. get resolves all three on each
 * call, in constructor order, and forwards them to newInstance. newInstance passes them unchanged
 * to the CacheRepository constructor.
 */
package com.garraro.android.core.cache;

import com.google.gson.Gson;
import com.garraro.android.persistence.room.dao.CacheDAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CacheRepository_Factory implements Factory<CacheRepository> {
  private final Provider<CacheDAO> cacheDAOProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Long> itemRetentionOnStartMsProvider;

  public CacheRepository_Factory(Provider<CacheDAO> cacheDAOProvider, Provider<Gson> gsonProvider,
      Provider<Long> itemRetentionOnStartMsProvider) {
    this.cacheDAOProvider = cacheDAOProvider;
    this.gsonProvider = gsonProvider;
    this.itemRetentionOnStartMsProvider = itemRetentionOnStartMsProvider;
  }

  @Override
  public CacheRepository get() {
    // newInstance takes a primitive long, so the Long from itemRetentionOnStartMsProvider is
    // auto-unboxed here. If that provider returned null, this line would throw a
    // NullPointerException.
    return newInstance(cacheDAOProvider.get(), gsonProvider.get(), itemRetentionOnStartMsProvider.get());
  }

  public static CacheRepository_Factory create(Provider<CacheDAO> cacheDAOProvider,
      Provider<Gson> gsonProvider, Provider<Long> itemRetentionOnStartMsProvider) {
    return new CacheRepository_Factory(cacheDAOProvider, gsonProvider, itemRetentionOnStartMsProvider);
  }

  public static CacheRepository newInstance(CacheDAO cacheDAO, Gson gson,
      long itemRetentionOnStartMs) {
    return new CacheRepository(cacheDAO, gson, itemRetentionOnStartMs);
  }
}
