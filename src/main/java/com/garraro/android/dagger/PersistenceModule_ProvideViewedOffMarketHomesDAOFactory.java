/*
 * Provides a ViewedOffMarketHomesDAO by asking PersistenceModule to derive it from a
 * RedfinDatabase. get takes the database from its provider at call time and passes it with the
 * held module into the static provideViewedOffMarketHomesDAO, which makes the module call and
 * rejects null. create pairs a module with a database provider and calls neither until get runs.
 */
package com.garraro.android.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.ViewedOffMarketHomesDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideViewedOffMarketHomesDAOFactory implements Factory<ViewedOffMarketHomesDAO> {
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideViewedOffMarketHomesDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public ViewedOffMarketHomesDAO get() {
    // Each get asks the database provider again, so this factory holds no DAO between calls.
    return provideViewedOffMarketHomesDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideViewedOffMarketHomesDAOFactory create(
      PersistenceModule module, Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideViewedOffMarketHomesDAOFactory(module, redfinDatabaseProvider);
  }

  public static ViewedOffMarketHomesDAO provideViewedOffMarketHomesDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    // checkNotNullFromProvides throws if the module hands back null, so callers never receive a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideViewedOffMarketHomesDAO(redfinDatabase));
  }
}
