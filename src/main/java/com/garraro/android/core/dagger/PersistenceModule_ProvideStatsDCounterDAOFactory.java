/*
 * Supplies StatsDCounterDAO by asking a held PersistenceModule for it with the RedfinDatabase from
 * its provider. get() resolves the database on each call and delegates to the static
 * provideStatsDCounterDAO. This factory caches nothing, so whether the same database or DAO comes
 * back each time depends on the provider and the module.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.StatsDCounterDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideStatsDCounterDAOFactory implements Factory<StatsDCounterDAO> {
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideStatsDCounterDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public StatsDCounterDAO get() {
    return provideStatsDCounterDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideStatsDCounterDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideStatsDCounterDAOFactory(module, redfinDatabaseProvider);
  }

  public static StatsDCounterDAO provideStatsDCounterDAO(PersistenceModule instance,
      RedfinDatabase database) {
    // A null DAO from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsDCounterDAO(database));
  }
}
