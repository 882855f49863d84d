/*
 * Builds a RecentlyViewedDAO on request: get() resolves the database provider, then passes the
 * result to PersistenceModule.provideRecentlyViewedDAO through the static helper, which rejects a
 * null return.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.RecentlyViewedDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideRecentlyViewedDAOFactory implements Factory<RecentlyViewedDAO> {
  private final PersistenceModule module;

  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideRecentlyViewedDAOFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  /**
   * No instance is cached here, so every call asks the database provider again and calls the
   * module method again.
   */
  @Override
  public RecentlyViewedDAO get() {
    return provideRecentlyViewedDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideRecentlyViewedDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideRecentlyViewedDAOFactory(module, redfinDatabaseProvider);
  }

  public static RecentlyViewedDAO provideRecentlyViewedDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyViewedDAO(redfinDatabase));
  }
}
