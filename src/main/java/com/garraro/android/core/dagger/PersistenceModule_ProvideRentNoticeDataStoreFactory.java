/*
 * Provides a DataStore of RentNoticePreferences, built from an Android Context by
 * PersistenceModule.provideRentNoticeDataStore, with the Context fetched from its provider on each
 * get().
 */
package com.garraro.android.core.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.garraro.android.persistence.RentNoticePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The bound type is the generic DataStore<RentNoticePreferences>, so injection sites must request
 * that exact parameterized type.
 */
public final class PersistenceModule_ProvideRentNoticeDataStoreFactory implements Factory<DataStore<RentNoticePreferences>> {
  private final PersistenceModule module;

  /**
   * Only the provider is stored; this class never keeps a resolved Context between calls.
   */
  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideRentNoticeDataStoreFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<RentNoticePreferences> get() {
    return provideRentNoticeDataStore(module, contextProvider.get());
  }

  public static PersistenceModule_ProvideRentNoticeDataStoreFactory create(PersistenceModule module,
      Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideRentNoticeDataStoreFactory(module, contextProvider);
  }

  /**
   * A null DataStore from the module makes checkNotNullFromProvides throw NullPointerException
   * instead of returning null.
   */
  public static DataStore<RentNoticePreferences> provideRentNoticeDataStore(
      PersistenceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRentNoticeDataStore(context));
  }
}
