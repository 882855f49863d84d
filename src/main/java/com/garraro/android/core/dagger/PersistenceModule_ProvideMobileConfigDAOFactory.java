/*
 * Supplies a MobileConfigDAO from PersistenceModule.provideMobileConfigDAO, feeding it the
 * database taken from the stored provider. Each get() asks that provider again and calls the
 * static provideMobileConfigDAO, which throws NullPointerException when the module returns null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.MobileConfigDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideMobileConfigDAOFactory implements Factory<MobileConfigDAO> {
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideMobileConfigDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public MobileConfigDAO get() {
    // No DAO is kept in this factory, so each get() reaches the module method once more.
    return provideMobileConfigDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideMobileConfigDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideMobileConfigDAOFactory(module, redfinDatabaseProvider);
  }

  /**
   * This static form serves callers that already hold a database and need no provider.
   */
  public static MobileConfigDAO provideMobileConfigDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileConfigDAO(redfinDatabase));
  }
}
