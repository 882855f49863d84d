/*
 * Supplies a StatsDDAO to the dependency graph by asking the held PersistenceModule for it,
 * passing a RedfinDatabase fetched from its provider. get routes through the static
 * provideStatsDDAO, which makes the module call and rejects a null result, so the same path can
 * run without a factory instance; create builds a factory from a module and provider.
 */
package com.garraro.android.dagger;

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
    // The database is requested from the provider on every get, so this factory keeps nothing
    // between calls and any reuse comes from how that provider is scoped.
    return provideStatsDDAO(module, redfinDatabaseProvider.get());
  }

  public static PersistenceModule_ProvideStatsDDAOFactory create(PersistenceModule module,
      Provider<RedfinDatabase> redfinDatabaseProvider) {
    return new PersistenceModule_ProvideStatsDDAOFactory(module, redfinDatabaseProvider);
  }

  public static StatsDDAO provideStatsDDAO(PersistenceModule instance,
      RedfinDatabase redfinDatabase) {
    // If the module method returns null, checkNotNullFromProvides throws rather than letting null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsDDAO(redfinDatabase));
  }
}
