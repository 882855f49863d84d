/*
 * Dagger factory that builds a SharedStorage from a repository provider. Each get() call asks the
 * provider for a repository and constructs a new instance, so keeping a single instance is left to
 * the component using it. create and newInstance give static access to the same two steps.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.repo.SharedStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class SharedStorage_Factory implements Factory<SharedStorage> {
  private final Provider<SharedStorageRepository> sharedStorageRepositoryProvider;

  public SharedStorage_Factory(
      Provider<SharedStorageRepository> sharedStorageRepositoryProvider) {
    this.sharedStorageRepositoryProvider = sharedStorageRepositoryProvider;
  }

  @Override
  public SharedStorage get() {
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
