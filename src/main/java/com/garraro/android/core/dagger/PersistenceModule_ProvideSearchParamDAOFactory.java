/*
 * Supplies the SearchParamDao by getting the database from its provider and passing it to
 * PersistenceModule.provideSearchParamDAO, whose result must be non-null.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.SearchParamDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideSearchParamDAOFactory implements Factory<SearchParamDao> {
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideSearchParamDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  /**
   * The database provider is queried here, at request time, so any failure in building the
   * database surfaces when the DAO is requested, not when the factory is constructed.
   */
  @Override
  public SearchParamDao get() {
    return provideSearchParamDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideSearchParamDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideSearchParamDAOFactory(module, redfinDatabaseProvider);
  }

  public static SearchParamDao provideSearchParamDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    // Throws NullPointerException if the module returns null, so a missing DAO fails at the
    // injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchParamDAO(redfinDatabase));
  }
}
