/*
 * Builds a StatsDDAO by taking a RedfinDatabase from its provider and passing it to the
 * provideStatsDDAO method of the PersistenceModule it was given. Callers either use the
 * constructor or create(), then call get(). The static provideStatsDDAO also serves callers that
 * already hold both arguments.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.StatsDDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideStatsDDAOFactory implements Factory<StatsDDAO> {
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideStatsDDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public StatsDDAO get() {
    // Gets the database from the provider on every call; this factory keeps no result of its own.
    return provideStatsDDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideStatsDDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideStatsDDAOFactory(module, redfinDatabaseProvider);
  }

  public static StatsDDAO provideStatsDDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    // If the module returns null, this throws NullPointerException, so no null reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsDDAO(redfinDatabase));
  }
}
