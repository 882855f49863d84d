/*
 * Produces SaveOpenHouseRepository instances for Dagger: each get() resolves a
 * SaveOpenHouseService and hands it through newInstance to the repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.SaveOpenHouseService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveOpenHouseRepository_Factory implements Factory<SaveOpenHouseRepository> {
  private final Provider<SaveOpenHouseService> saveOpenHouseServiceProvider;

  public SaveOpenHouseRepository_Factory(
      Provider<SaveOpenHouseService> saveOpenHouseServiceProvider) {
    this.saveOpenHouseServiceProvider = saveOpenHouseServiceProvider;
  }

  @Override
  public SaveOpenHouseRepository get() {
    // The provider is consulted on every call rather than once in the constructor, and each call
    // yields a distinct repository.
    return newInstance(saveOpenHouseServiceProvider.get());
  }

  public static SaveOpenHouseRepository_Factory create(
      Provider<SaveOpenHouseService> saveOpenHouseServiceProvider) {
    return new SaveOpenHouseRepository_Factory(saveOpenHouseServiceProvider);
  }

  /**
   * Static path that needs only the service.
   */
  public static SaveOpenHouseRepository newInstance(SaveOpenHouseService saveOpenHouseService) {
    return new SaveOpenHouseRepository(saveOpenHouseService);
  }
}
