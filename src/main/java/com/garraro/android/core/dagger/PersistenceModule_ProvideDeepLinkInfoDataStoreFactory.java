/*
 * Supplies a DataStore of DeepLinkInfo by resolving an Android Context from its provider and
 * passing it to PersistenceModule.provideDeepLinkInfoDataStore. Whether repeated get() calls share
 * one store depends entirely on the module and on how this factory is wrapped, since the factory
 * itself caches nothing.
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.garraro.android.persistence.DeepLinkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersistenceModule_ProvideDeepLinkInfoDataStoreFactory implements Factory<DataStore<DeepLinkInfo>> {
  private final PersistenceModule module;

  /**
   * The Context the module uses to create the store. It is read only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideDeepLinkInfoDataStoreFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<DeepLinkInfo> get() {
    // The Context is fetched on each call, and the module builds or returns the store from it.
    return provideDeepLinkInfoDataStore(module, contextProvider.get());
  }

  public static PersistenceModule_ProvideDeepLinkInfoDataStoreFactory create(
      PersistenceModule module, Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideDeepLinkInfoDataStoreFactory(module, contextProvider);
  }

  public static DataStore<DeepLinkInfo> provideDeepLinkInfoDataStore(PersistenceModule module,
      Context context) {
    // A null store from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinkInfoDataStore(context));
  }
}
