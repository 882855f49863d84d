/*
 * Produces a RecentlyViewedPropertyDAO for injection by fetching the database from its provider
 * and delegating to the module method of the same name. The static create and provide methods let
 * a component build the factory, or call the module directly when it already holds a database.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.RecentlyViewedPropertyDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideRecentlyViewedPropertyDAOFactory implements Factory<RecentlyViewedPropertyDAO> {
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideRecentlyViewedPropertyDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public RecentlyViewedPropertyDAO get() {
    return provideRecentlyViewedPropertyDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideRecentlyViewedPropertyDAOFactory create(
      PersistenceModule module, Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideRecentlyViewedPropertyDAOFactory(module, redfinDatabaseProvider);
  }

  /**
   * Takes the module instance explicitly so it can be called without a factory object; a null
   * module result raises NullPointerException.
   */
  public static RecentlyViewedPropertyDAO provideRecentlyViewedPropertyDAO(
      PersistenceModule instance, RedfinDatabase redfinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyViewedPropertyDAO(redfinDatabase));
  }
}
