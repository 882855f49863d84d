/*
 * A Dagger Factory that creates a SharedStorage from a repository provider. Each new SharedStorage
 * starts its id counter at the count stored in the repository. The factory does not cache anything
 * itself, so keeping a single instance is left to scoping outside it.
 */
package com.garraro.android.util;

import com.garraro.android.repo.SharedStorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedStorage_Factory implements Factory<SharedStorage> {
  private final Provider<SharedStorageRepository> sharedStorageRepositoryProvider;

  public SharedStorage_Factory(Provider<SharedStorageRepository> sharedStorageRepositoryProvider) {
    this.sharedStorageRepositoryProvider = sharedStorageRepositoryProvider;
  }

  @Override
  public SharedStorage get() {
    // Reads the repository from its provider on every call, then builds a new SharedStorage with
    // it.
    return newInstance(sharedStorageRepositoryProvider.get());
  }

  public static SharedStorage_Factory create(
      Provider<SharedStorageRepository> sharedStorageRepositoryProvider) {
    return new SharedStorage_Factory(sharedStorageRepositoryProvider);
  }

  public static SharedStorage newInstance(SharedStorageRepository sharedStorageRepository) {
    return new SharedStorage(sharedStorageRepository);
  }
}
