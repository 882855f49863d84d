/*
 * Creates the Room database that the DAO factories in this package take as input, by passing the
 * Application from its provider to PersistenceModule.provideRoomDatabase.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import com.garraro.android.persistence.room.RedfinDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideRoomDatabaseFactory implements Factory<RedfinDatabase> {
  private final PersistenceModule module;

  private final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideRoomDatabaseFactory(PersistenceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * This factory keeps no instance, so each get() calls the module again and may yield a new
   * database object unless the module or the graph reuses one.
   */
  @Override
  public RedfinDatabase get() {
    return provideRoomDatabase(module, applicationProvider.get());
  }

  public static PersistenceModule_ProvideRoomDatabaseFactory create(PersistenceModule module,
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideRoomDatabaseFactory(module, applicationProvider);
  }

  public static RedfinDatabase provideRoomDatabase(PersistenceModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(application));
  }
}
