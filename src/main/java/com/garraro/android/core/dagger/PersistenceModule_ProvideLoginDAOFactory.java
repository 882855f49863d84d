/*
 * Supplies a LoginDAO by calling PersistenceModule.provideLoginDAO with the database obtained from
 * its provider. get() resolves the database on each call and routes it through the static
 * provideLoginDAO, which callers already holding a database can call directly. A null from the
 * module ends in NullPointerException.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.LoginDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideLoginDAOFactory implements Factory<LoginDAO> {
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideLoginDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public LoginDAO get() {
    // The database provider is queried on every get(); this class keeps no DAO between calls.
    return provideLoginDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideLoginDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideLoginDAOFactory(module, redfinDatabaseProvider);
  }

  public static LoginDAO provideLoginDAO(PersistenceModule instance, RedfinDatabase redfinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginDAO(redfinDatabase));
  }
}
