/*
 * Provides a CommuteDAO by resolving the database from its provider and passing it to
 * PersistenceModule.provideCommuteDAO. The factory stores only the module and the provider, so
 * every get() performs a fresh provider lookup and module call.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.CommuteDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideCommuteDAOFactory implements Factory<CommuteDAO> {
  private final PersistenceModule module;

  /**
   * Source of the database handed to the module; nothing is read from it until get().
   */
  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideCommuteDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public CommuteDAO get() {
    // The lookup happens inside get(), so creating the factory has no cost on the database side.
    return provideCommuteDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideCommuteDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideCommuteDAOFactory(module, redfinDatabaseProvider);
  }

  public static CommuteDAO provideCommuteDAO(PersistenceModule module,
      RedfinDatabase redfinDatabase) {
    // Any null result from the module becomes a NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(module.provideCommuteDAO(redfinDatabase));
  }
}
