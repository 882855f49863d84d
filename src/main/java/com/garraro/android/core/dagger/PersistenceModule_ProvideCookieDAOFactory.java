/*
 * Delivers a CookieDao by obtaining the database from its provider and handing it to
 * PersistenceModule.provideCookieDAO. get() and the static provideCookieDAO share the same null
 * check. The factory keeps no prior result, so every request repeats the work.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.CookieDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideCookieDAOFactory implements Factory<CookieDao> {
  private final PersistenceModule module;

  /**
   * The database source for the cookie DAO, dereferenced only inside get().
   */
  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideCookieDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public CookieDao get() {
    // Resolves the database, then asks the module for the DAO built from it.
    return provideCookieDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideCookieDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideCookieDAOFactory(module, redfinDatabaseProvider);
  }

  public static CookieDao provideCookieDAO(PersistenceModule module,
      RedfinDatabase redfinDatabase) {
    // A module returning null leads to a NullPointerException here instead of a null injection.
    return Preconditions.checkNotNullFromProvides(module.provideCookieDAO(redfinDatabase));
  }
}
