/*
 * Creates RentalFeesNoticePrefsRepository objects for Dagger: whenever get() runs, it resolves a
 * Jetpack DataStore of RentNoticePreferences from its provider and hands it to the repository
 * constructor.
 */
package com.garraro.android.core.repo;

import androidx.datastore.core.DataStore;

import com.garraro.android.persistence.RentNoticePreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalFeesNoticePrefsRepository_Factory implements Factory<RentalFeesNoticePrefsRepository> {
  /**
   * The generic type must match the DataStore binding exactly, because Dagger keys bindings by the
   * full type including its type argument.
   */
  private final Provider<DataStore<RentNoticePreferences>> dataStoreProvider;

  public RentalFeesNoticePrefsRepository_Factory(
      Provider<DataStore<RentNoticePreferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RentalFeesNoticePrefsRepository get() {
    // Builds a new repository on each call.
    return newInstance(dataStoreProvider.get());
  }

  public static RentalFeesNoticePrefsRepository_Factory create(
      Provider<DataStore<RentNoticePreferences>> dataStoreProvider) {
    return new RentalFeesNoticePrefsRepository_Factory(dataStoreProvider);
  }

  public static RentalFeesNoticePrefsRepository newInstance(
      DataStore<RentNoticePreferences> dataStore) {
    return new RentalFeesNoticePrefsRepository(dataStore);
  }
}
