/*
 * Provides a ViewedOffMarketHomesDAO by taking the database from its provider and passing it to
 * PersistenceModule.provideViewedOffMarketHomesDAO, with a non-null check on what the module
 * returns.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.ViewedOffMarketHomesDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideViewedOffMarketHomesDAOFactory implements Factory<ViewedOffMarketHomesDAO> {
  private final PersistenceModule module;

  /**
   * Stored as a provider so the database is not resolved until get() is called.
   */
  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideViewedOffMarketHomesDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public ViewedOffMarketHomesDAO get() {
    return provideViewedOffMarketHomesDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideViewedOffMarketHomesDAOFactory create(
      PersistenceModule module, Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideViewedOffMarketHomesDAOFactory(module, redfinDatabaseProvider);
  }

  /**
   * Lets code that already holds the database get the DAO without a factory; a null module result
   * throws NullPointerException.
   */
  public static ViewedOffMarketHomesDAO provideViewedOffMarketHomesDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewedOffMarketHomesDAO(redfinDatabase));
  }
}
