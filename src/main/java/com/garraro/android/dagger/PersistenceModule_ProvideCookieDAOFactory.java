/*
 * Supplies a CookieDao by passing the RedfinDatabase from its provider to a held
 * PersistenceModule. Each get() resolves the database and calls the module anew, and the static
 * provideCookieDAO runs the same module call for callers with both arguments at hand.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.CookieDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideCookieDAOFactory implements Factory<CookieDao> {
  /**
   * Set in the constructor and reused for every get(); only the database is resolved per call.
   */
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideCookieDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public CookieDao get() {
    return provideCookieDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideCookieDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideCookieDAOFactory(module, redfinDatabaseProvider);
  }

  public static CookieDao provideCookieDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    // Fails with NullPointerException if the module returns null for the CookieDao.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieDAO(redfinDatabase));
  }
}
