/*
 * Supplies a MortgageDAO via PersistenceModule.provideMortgageDAO, given the database from its
 * provider. get() fetches the database on every call and routes it through the static
 * provideMortgageDAO. create and the constructor only store the module and provider, so building
 * the factory resolves nothing.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.MortgageDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideMortgageDAOFactory implements Factory<MortgageDAO> {
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideMortgageDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public MortgageDAO get() {
    return provideMortgageDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideMortgageDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideMortgageDAOFactory(module, redfinDatabaseProvider);
  }

  public static MortgageDAO provideMortgageDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    // If the module hands back null, checkNotNullFromProvides throws NullPointerException rather
    // than return it.
    return Preconditions.checkNotNullFromProvides(instance.provideMortgageDAO(redfinDatabase));
  }
}
