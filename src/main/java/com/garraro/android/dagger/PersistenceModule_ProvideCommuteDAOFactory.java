/*
 * Supplies a CommuteDAO that a held PersistenceModule derives from the RedfinDatabase its provider
 * returns. Every get() fetches the database and calls the module again, keeping no result. The
 * static provideCommuteDAO takes the same step for callers holding both arguments.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.CommuteDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideCommuteDAOFactory implements Factory<CommuteDAO> {
  /**
   * Kept fixed from construction, so all DAOs from this factory come through one module object.
   */
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideCommuteDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public CommuteDAO get() {
    return provideCommuteDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideCommuteDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideCommuteDAOFactory(module, redfinDatabaseProvider);
  }

  public static CommuteDAO provideCommuteDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    // Throws NullPointerException if the module returns a null CommuteDAO.
    return Preconditions.checkNotNullFromProvides(instance.provideCommuteDAO(redfinDatabase));
  }
}
