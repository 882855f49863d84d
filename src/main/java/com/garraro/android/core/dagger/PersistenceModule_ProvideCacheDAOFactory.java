/*
 * Hands out a CacheDAO by taking the database object from its provider and asking
 * PersistenceModule.provideCacheDAO for the DAO. No result is kept, so every get() repeats both
 * the provider lookup and the module call.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.CacheDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideCacheDAOFactory implements Factory<CacheDAO> {
  private final PersistenceModule module;

  /**
   * Supplies the database that the module derives the DAO from. It is read only when get() runs.
   */
  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideCacheDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public CacheDAO get() {
    // The database is resolved on each call, and the module method is then invoked with it.
    return provideCacheDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideCacheDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideCacheDAOFactory(module, redfinDatabaseProvider);
  }

  public static CacheDAO provideCacheDAO(PersistenceModule module,
      RedfinDatabase redfinDatabase) {
    // Fails with a NullPointerException if the module hands back null instead of a DAO.
    return Preconditions.checkNotNullFromProvides(module.provideCacheDAO(redfinDatabase));
  }
}
