/*
 * Supplies a SharedStorage by resolving a SharedStorageRepository and passing it to
 * AndroidModule.provideSharedStorage, with the module's result checked for null; the module and
 * the provider are stored at construction and read on every get.
 */
package com.garraro.android.dagger;

import com.garraro.android.repo.SharedStorageRepository;
import com.garraro.android.util.SharedStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSharedStorageFactory implements Factory<SharedStorage> {
  private final AndroidModule module;

  private final Provider<SharedStorageRepository> sharedStorageRepositoryProvider;

  public AndroidModule_ProvideSharedStorageFactory(AndroidModule module,
      Provider<SharedStorageRepository> sharedStorageRepositoryProvider) {
    this.module = module;
    this.sharedStorageRepositoryProvider = sharedStorageRepositoryProvider;
  }

  /**
   * Each call asks the repository provider again and calls the module again; this factory keeps no
   * SharedStorage between calls.
   */
  @Override
  public SharedStorage get() {
    return provideSharedStorage(module, sharedStorageRepositoryProvider.get());
  }

  public static AndroidModule_ProvideSharedStorageFactory create(AndroidModule module,
      Provider<SharedStorageRepository> sharedStorageRepositoryProvider) {
    return new AndroidModule_ProvideSharedStorageFactory(module, sharedStorageRepositoryProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException here rather than a null
   * SharedStorage.
   */
  public static SharedStorage provideSharedStorage(AndroidModule instance,
      SharedStorageRepository sharedStorageRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedStorage(sharedStorageRepository));
  }
}
