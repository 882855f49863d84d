/*
 * Supplies a CacheDAO by asking a held PersistenceModule to obtain it from the RedfinDatabase its
 * provider returns. Each get() resolves the database and calls the module again, and the static
 * provideCacheDAO does the same for callers that already have the database.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.CacheDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideCacheDAOFactory implements Factory<CacheDAO> {
  /**
   * This module object is set once and used for every get().
   */
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideCacheDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public CacheDAO get() {
    return provideCacheDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideCacheDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideCacheDAOFactory(module, redfinDatabaseProvider);
  }

  public static CacheDAO provideCacheDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    // A null DAO from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDAO(redfinDatabase));
  }
}
