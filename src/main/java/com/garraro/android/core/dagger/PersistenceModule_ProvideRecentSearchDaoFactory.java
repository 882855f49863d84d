/*
 * Supplies a RecentSearchDao to the dependency graph. It pulls the database from an injected
 * provider and hands it to PersistenceModule.provideRecentSearchDao. The instance get() and the
 * static helper share one path, so the null check on the module result applies however the DAO is
 * requested.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.persistence.room.RedfinDatabase;
import com.garraro.android.persistence.room.dao.RecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideRecentSearchDaoFactory implements Factory<RecentSearchDao> {
  private final PersistenceModule module;

  /**
   * Held as a provider rather than a database, so the database is only obtained when get() runs.
   */
  private final Provider<RedfinDatabase> redfinDatabaseProvider;

  public PersistenceModule_ProvideRecentSearchDaoFactory(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    this.module = module;
    this.redfinDatabaseProvider = redfinDatabaseProvider;
  }

  @Override
  public RecentSearchDao get() {
    return provideRecentSearchDao(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideRecentSearchDaoFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideRecentSearchDaoFactory(module, redfinDatabaseProvider);
  }

  public static RecentSearchDao provideRecentSearchDao(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchDao(redfinDatabase));
  }
}
